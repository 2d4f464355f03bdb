/*
 * Returns a mapper that turns each ChangePhoneNumberNavKey into its toString() text.
 */
package com.mibenia.account

import com.mibenia.common.routes.ChangePhoneNumberNavKey

public fun ChangePhoneNumberKeyToString(): (ChangePhoneNumberNavKey) -> Any = { key ->
    key.toString()
}

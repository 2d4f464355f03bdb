/*
 * Returns a mapper that turns each ChangePasswordNavKey into its toString() text.
 */
package com.mibenia.account

import com.mibenia.common.routes.ChangePasswordNavKey

public fun ChangePasswordKeyToString(): (ChangePasswordNavKey) -> Any = { key ->
    key.toString()
}

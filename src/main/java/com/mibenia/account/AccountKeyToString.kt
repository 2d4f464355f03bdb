/*
 * Returns a mapper that turns each AccountNavKey into its toString() text.
 */
package com.mibenia.account

import com.mibenia.common.routes.AccountNavKey

public fun AccountKeyToString(): (AccountNavKey) -> Any = { key ->
    key.toString()
}

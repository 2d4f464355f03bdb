/*
 * Returns a mapper that turns each ChangeNickNameNavKey into its toString() text.
 */
package com.mibenia.account

import com.mibenia.common.routes.ChangeNickNameNavKey

public fun ChangeNickNameKeyToString(): (ChangeNickNameNavKey) -> Any = { key ->
    key.toString()
}

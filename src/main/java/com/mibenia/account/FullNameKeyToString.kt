/*
 * Returns a mapper that turns each FullNameNavKey into its toString() text.
 */
package com.mibenia.account

import com.mibenia.common.routes.FullNameNavKey

public fun FullNameKeyToString(): (FullNameNavKey) -> Any = { key ->
    key.toString()
}

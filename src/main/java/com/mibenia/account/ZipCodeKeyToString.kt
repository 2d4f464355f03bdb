/*
 * Returns a mapper that turns each ZipCodeNavKey into its toString() text.
 */
package com.mibenia.account

import com.mibenia.common.routes.ZipCodeNavKey

public fun ZipCodeKeyToString(): (ZipCodeNavKey) -> Any = { key ->
    key.toString()
}

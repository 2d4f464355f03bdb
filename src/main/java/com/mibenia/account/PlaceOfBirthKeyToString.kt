/*
 * Returns a mapper that turns each PlaceOfBirthNavKey into its toString() text.
 */
package com.mibenia.account

import com.mibenia.common.routes.PlaceOfBirthNavKey

public fun PlaceOfBirthKeyToString(): (PlaceOfBirthNavKey) -> Any = { key ->
    key.toString()
}

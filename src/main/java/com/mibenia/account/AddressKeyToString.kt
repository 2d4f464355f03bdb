/*
 * Returns a mapper that turns each AddressNavKey into its toString() text.
 */
package com.mibenia.account

import com.mibenia.common.routes.AddressNavKey

public fun AddressKeyToString(): (AddressNavKey) -> Any = { key ->
    key.toString()
}

/*
 * Returns a mapper that turns each MyDetailsNavKey into its toString() text.
 */
package com.mibenia.account

import com.mibenia.common.routes.MyDetailsNavKey

public fun MyDetailsKeyToString(): (MyDetailsNavKey) -> Any = { key ->
    key.toString()
}

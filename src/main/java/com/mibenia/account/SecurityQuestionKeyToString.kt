/*
 * Returns a mapper that turns each SecurityQuestionNavKey into its toString() text.
 */
package com.mibenia.account

import com.mibenia.common.routes.SecurityQuestionNavKey

public fun SecurityQuestionKeyToString(): (SecurityQuestionNavKey) -> Any = { key ->
    key.toString()
}

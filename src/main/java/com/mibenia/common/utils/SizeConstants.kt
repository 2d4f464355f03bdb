/*
 * Holds DEFAULT_SIZE as a compile-time constant, so its value of 20 is inlined wherever it is
 * used.
 */
package com.mibenia.common.utils

object SizeConstants {
    const val DEFAULT_SIZE = 20
}

/*
 * Trims navigation back stacks down to their root entry, leaving stacks of one or zero entries
 * untouched.
 */
package com.mibenia.common.extend

import androidx.navigation3.runtime.NavBackStack

fun NavBackStack<*>.trimToRoot() {
    if (size > 1) {
        subList(1, size).clear()
    }
}

fun trimToRoot(
    vararg backStacks: NavBackStack<*>,
) {
    backStacks.forEach { it.trimToRoot() }
}

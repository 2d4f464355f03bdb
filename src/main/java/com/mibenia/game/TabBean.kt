/*
 * Holds one tab's label, its selected and unselected icon resource ids, its own back stack, and
 * the provider that turns each key into a NavEntry.
 */
package com.mibenia.game

import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavKey

data class TabBean(
    val label: String,
    val selectedIcon: Int,
    val unSelectedIcon: Int,
    val stack: NavBackStack<NavKey>,
    val provider: (NavKey) -> NavEntry<NavKey>
)

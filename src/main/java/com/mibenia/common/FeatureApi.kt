/*
 * Contract for a feature that exposes its route and adds its navigation entries to a shared entry
 * provider and back stack.
 */
package com.mibenia.common

import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.EntryProviderScope
import com.mibenia.common.utils.FeatureRoute

interface FeatureApi {
    val route: FeatureRoute
    fun register(entries: EntryProviderScope<NavKey>, backStack: NavBackStack<NavKey>)
}

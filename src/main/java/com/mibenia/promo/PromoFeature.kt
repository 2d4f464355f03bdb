/*
 * Registers the promo destination with navigation. Each PromoNavKey entry is keyed by its toString
 * value and drawn by one PromoNavContent, which holds the back stack after w2_2 wraps it.
 */
package com.mibenia.promo

import androidx.compose.animation.core.w2_2
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey

import com.mibenia.common.FeatureApi
import com.mibenia.common.routes.PromoNavKey
import com.mibenia.common.utils.FeatureRoute

import javax.inject.Inject

class PromoFeature @Inject constructor() : FeatureApi {
    override val route: FeatureRoute = FeatureRoute.PROMO

    override fun register(entries: EntryProviderScope<NavKey>, backStack: NavBackStack<NavKey>) {
        // One content instance is built per register call and shared by every PromoNavKey entry.
        val content = PromoNavContent(w2_2(backStack, 6))
        entries.addEntryProvider(PromoNavKey::class, PromoKeyToString, emptyMap(), { key -> content(key) })
    }
}

/*
 * Plugs the home screen into navigation. register wraps the back stack in a w2_2 navigator and
 * makes every HomeNavKey entry render one shared HomeNavEntryContent.
 */
package com.mibenia.home

import androidx.compose.animation.core.w2_2
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import com.mibenia.common.FeatureApi
import com.mibenia.common.routes.HomeNavKey
import com.mibenia.common.utils.FeatureRoute
import javax.inject.Inject

class HomeFeature @Inject constructor() : FeatureApi {
    override val route = FeatureRoute.HOME

    override fun register(
        entries: EntryProviderScope<NavKey>,
        backStack: NavBackStack<NavKey>,
    ) {
        val navigator = w2_2(backStack, 6)
        val content = HomeNavEntryContent(navigator)
        // The content key comes from NavKeyToString, and the metadata map is empty.
        entries.addEntryProvider(HomeNavKey::class, NavKeyToString, emptyMap()) { key -> content(key) }
    }
}

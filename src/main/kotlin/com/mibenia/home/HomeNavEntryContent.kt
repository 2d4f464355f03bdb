/*
 * Renders HomeScreen with the stored w2_2 for any HomeNavKey, without reading the key itself.
 */
package com.mibenia.home

import androidx.compose.animation.core.w2_2
import androidx.compose.runtime.Composable
import com.mibenia.common.routes.HomeNavKey

internal class HomeNavEntryContent(
    val navigator: w2_2,
) {
    @Composable
    operator fun invoke(key: HomeNavKey) {
            HomeScreen(navigator)
    }
}

/*
 * Draws the promo route screen for any PromoNavKey and passes along the stored back stack; the
 * key's value is not read.
 */
package com.mibenia.promo

import androidx.compose.animation.core.w2_2
import androidx.compose.runtime.Composable

import com.mibenia.common.routes.PromoNavKey

internal class PromoNavContent(private val backStack: w2_2) {
    @Composable
    operator fun invoke(key: PromoNavKey) {
        PromoRouteScreen(backStack)
    }
}

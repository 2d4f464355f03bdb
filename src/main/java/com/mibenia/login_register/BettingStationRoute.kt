/*
 * Renders BettingStationScreen for any BettingStationNavKey and passes only the injected
 * transitionSpec, so every key of this type shows the same screen.
 */
package com.mibenia.login_register

import androidx.compose.animation.core.w2_2
import androidx.compose.runtime.Composable
import com.mibenia.common.routes.BettingStationNavKey
import com.mibenia.login_register.views.BettingStationScreen

internal class BettingStationRoute(
    private val transitionSpec: w2_2,
) {

    @Composable
    operator fun invoke(
        navKey: BettingStationNavKey
    ) {
        BettingStationScreen(transitionSpec)
    }
}

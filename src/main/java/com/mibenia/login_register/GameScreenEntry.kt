package com.mibenia.login_register

import androidx.compose.animation.core.w2_2
import androidx.compose.runtime.Composable
import com.mibenia.common.routes.GameScreenNavKey
import com.mibenia.common.views.ConfigWebPage

internal class GameScreenEntry(
    private val transitionState: w2_2,
) {
    /**
     * Passes the nav key's fields straight through (a null firmType or gameCode as ""), with the
     * default view model.
     */
    @Composable
    operator fun invoke(navKey: GameScreenNavKey) {
        val url = navKey.url
        val firmType = navKey.firmType
        val gameCode = navKey.gameCode
        ConfigWebPage(transitionState, url, firmType ?: "", gameCode ?: "")
    }
}

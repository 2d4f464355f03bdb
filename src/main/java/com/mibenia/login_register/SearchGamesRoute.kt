package com.mibenia.login_register

import androidx.compose.animation.core.w2_2
import androidx.compose.runtime.Composable
import com.mibenia.common.routes.SearchGamesNavKey
import com.mibenia.login_register.views.SearchGamesScreen

/**
 * Every SearchGamesNavKey renders the same screen; the key's contents are not read here.
 */
internal class SearchGamesRoute(
    private val transitionSpec: w2_2,
) {

    @Composable
    operator fun invoke(
        navKey: SearchGamesNavKey
    ) {
        // Only transitionSpec is passed through; the view model is the default one.
        SearchGamesScreen(transitionSpec)
    }
}

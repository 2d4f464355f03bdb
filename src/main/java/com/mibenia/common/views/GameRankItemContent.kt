/*
 * Bundles a game, the home view model and an animation spec into a BoxScope composable that
 * renders a GameCard for the recommended-search refresh type, with two fixed sizes of 72dp and
 * 92dp.
 */
package com.mibenia.common.views

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.mibenia.common.model.Game
import com.mibenia.common.vm.HomeViewModel
import com.mibenia.common.vm.RefreshType

internal class GameRankItemContent(
    private val game: Game,
    private val viewModel: HomeViewModel,
    private val animationSpec: w2_2
) {
    /**
     * Captures the constructor values, so each instance always draws the same game.
     */
    val content: @Composable BoxScope.() -> Unit = {
        GameCard(
            game,
            viewModel,
            RefreshType.SearchGamesModelRecommended,
            animationSpec,
            72.dp,
            92.dp
        )
    }
}

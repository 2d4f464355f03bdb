/*
 * Grid item content that ignores its scope and draws NoMoreGamesText;
 * ComposableSingletons.lambda-2 calls it.
 */
package com.mibenia.games

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.mibenia.common.views.NoMoreGamesText

internal object `ComposableSingletonsLambda-2` {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
            NoMoreGamesText()
    }
}

/*
 * Grid item content that ignores its scope and draws EmptyState; ComposableSingletons.lambda-1
 * calls it.
 */
package com.mibenia.games

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.mibenia.common.views.EmptyState

internal object `ComposableSingletonsLambda-1` {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
            EmptyState()
    }
}

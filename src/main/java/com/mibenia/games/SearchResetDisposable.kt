/*
 * Disposal result that clears the view model's search text when the effect ends.
 */
package com.mibenia.games

import androidx.compose.runtime.DisposableEffectResult
import com.mibenia.games.vm.GamesRouteVM

class SearchResetDisposable(private val viewModel: GamesRouteVM) : DisposableEffectResult {
    override fun dispose() {
        viewModel.searchValue = ""
    }
}

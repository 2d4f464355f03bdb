/*
 * Disposal hook returned from a DisposableEffect: when the effect leaves composition, it clears
 * the search held by the given view model.
 */
package com.mibenia.login_register.views

import androidx.compose.runtime.DisposableEffectResult
import com.mibenia.login_register.vm.SearchGamesVM

class SearchClearCallback(val viewModel: SearchGamesVM) : DisposableEffectResult {
    override fun dispose() {
        viewModel.clearSearch()
    }

}

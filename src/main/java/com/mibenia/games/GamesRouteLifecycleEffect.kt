/*
 * Registers a GamesResumeObserver on the owner's lifecycle while the effect is active; on disposal
 * it removes the observer first and then clears the view model's search text.
 */
package com.mibenia.games

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import com.mibenia.games.vm.GamesRouteVM

class GamesRouteLifecycleEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: GamesRouteVM,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = GamesResumeObserver(viewModel)
        lifecycleOwner.lifecycle.addObserver(observer)
        // Built now, but it acts only when dispose runs.
        val reset = SearchResetDisposable(viewModel)
        return scope.onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            reset.dispose()
        }
    }
}

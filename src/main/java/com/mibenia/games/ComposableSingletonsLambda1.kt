/*
 * Grid lambda that shows EmptyState, except when changed masked with 17 is 16 and composer.t() is
 * true; then only composer.v() runs.
 */
package com.mibenia.games

import androidx.compose.foundation.lazy.grid.x0_2
import androidx.compose.runtime.y_2
import com.mibenia.common.views.EmptyState

internal object `ComposableSingletonsLambda-1` : (x0_2, y_2, Int) -> Unit {
    override fun invoke(scope: x0_2, composer: y_2, changed: Int) {
        if (changed and 17 == 16 && composer.t()) {
            composer.v()
        } else {
            EmptyState(composer, 0)
        }
    }
}

/*
 * Runs one of two click actions chosen by kind; first and second are cast to the types that branch
 * needs, so a mismatched argument throws ClassCastException.
 */
package com.mibenia.games

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.lazy.grid.LazyGridState
import com.mibenia.common.model.ImageData
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import app.navigation.NavigationEvent.GoToWebView

class GamesRouteAction(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    override fun invoke() {
        // 0: scroll the grid back to the top; otherwise open the first banner's link
        when (kind) {
            0 -> {
                val scope = first as CoroutineScope
                val gridState = second as LazyGridState
                // The scroll reset runs as a child of the given scope and is cancelled along with
                // it.
                scope.launch(context = EmptyCoroutineContext, start = CoroutineStart.DEFAULT) { ListScrollReset(gridState) }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val banners = first as List<ImageData>
                val onNavigate = second as w2_2
                // banners must hold at least one entry, and only the first one's link is used.
                val url = banners[0].imageLink
                // A null, empty or whitespace-only link makes the click do nothing.
                if (url != null && !url.isBlank()) {
                    onNavigate.invoke(GoToWebView(banners[0].imageLink!!))
                }
            }
        }
    }
}

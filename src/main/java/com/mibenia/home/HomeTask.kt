package com.mibenia.home

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.lazy.grid.LazyGridState
import com.mibenia.common.model.ImageData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.navigation.NavigationEvent.GoToWebView

/**
 * Kind 0 moves the grid back to its first item; any other kind navigates
 * with the link of the first image, if it has one.
 */
class HomeTask(
    val kind: Int,
    val arg1: Any,
    val arg2: Any,
) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            val scope = arg1 as CoroutineScope
            val listState = arg2 as LazyGridState
            // Launched because ScrollToTopEffect suspends. invoke returns before it completes.
            scope.launch { ScrollToTopEffect(listState) }
            return
        }

        // The types of arg1 and arg2 depend on kind. A mismatch throws ClassCastException.
        val item = arg1 as List<*>
        val navigator = arg2 as w2_2
        // Only the first image is read, so the list must not be empty.
        val link = (item[0] as ImageData).imageLink
        if (!link.isNullOrBlank()) {
            // Reached only for a non-blank link. imageLink is read a second time here.
            navigator(GoToWebView((item[0] as ImageData).imageLink!!))
        }
    }
}

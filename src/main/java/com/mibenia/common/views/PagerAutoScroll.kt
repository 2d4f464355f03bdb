/*
 * Advances a pager one page per interval until the scope is cancelled, skipping a tick while any
 * scroll is already in progress.
 */
package com.mibenia.common.views

import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.PagerAutoScroll(
    intervalMs: Long,
    pagerState: PagerState
) {
    while (isActive) {
        // The wait comes first, so the first advance happens one full interval after the call.
        delay(intervalMs)

        if (!pagerState.isScrollInProgress) {
            val next = pagerState.currentPage + 1
            pagerState.animateScrollToPage(next, animationSpec = tween(450))
        }
    }
}

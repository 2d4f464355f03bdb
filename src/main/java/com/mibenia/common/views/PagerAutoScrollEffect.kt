/*
 * Builds the body for a resume/pause lifecycle effect: on resume it launches pager auto-scrolling
 * in scope, and it cancels that job on pause or dispose.
 */
package com.mibenia.common.views

import androidx.compose.foundation.pager.PagerState
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun PagerAutoScrollEffect(
    pageCount: Int,
    scope: CoroutineScope,
    interval: Long,
    pagerState: PagerState
): LifecycleResumePauseEffectScope.() -> LifecyclePauseOrDisposeEffectResult = {
    val job = if (pageCount > 1) {
        // With one page or none no job starts, so the cancel does nothing.
        scope.launch {
            PagerAutoScroll(interval, pagerState)
        }
    } else null
    onPauseOrDispose { job?.cancel() }
}

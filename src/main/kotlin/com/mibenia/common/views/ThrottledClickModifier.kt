/*
 * Adds clickable to a given modifier. Its handler compares wall-clock time with the last accepted
 * click, which is held in remembered state.
 */
package com.mibenia.common.views

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

// 节流点击：两次点击间隔不足 600ms 时忽略
internal class ThrottledClickModifier(private val onClick: () -> Unit) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        val lastClick = remember { mutableLongStateOf(0L) }
        val throttledClick: () -> Unit = remember(true, 600L, onClick) {
            {
                val now = System.currentTimeMillis()
                // Example: after a click accepted at 1000 ms, a click at 1500 is dropped and one
                // at 1600 runs. The first click passes because the stored time starts at 0.
                if ((now - lastClick.longValue) >= 600L) {
                    lastClick.longValue = now
                    onClick()
                }
            }
        }
        val result = modifier.clickable(onClick = throttledClick)
        return result
    }
}

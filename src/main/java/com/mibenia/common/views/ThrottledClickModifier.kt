/*
 * Builds a clickable Modifier whose handler drops taps that come too soon after the last accepted
 * one. The last-click time and the wrapped handler live in the composer's remembered slots, so
 * both survive recomposition.
 */
package com.mibenia.common.views

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.ui.Modifier

// 节流点击：两次点击间隔不足 600ms 时忽略
internal class ThrottledClickModifier(private val onClick: () -> Unit) :
    (Modifier, Composer, Int) -> Modifier {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        composer.startReplaceGroup(-590245232)
        composer.startReplaceGroup(297647232)
        // Kept across recompositions; it starts at 0, so the first tap always passes.
        var lastClickState: Any? = composer.rememberedValue()
        if (lastClickState === Composer.Empty) {
            lastClickState = mutableLongStateOf(0L)
            composer.updateRememberedValue(lastClickState)
        }
        val lastClick = lastClickState as MutableLongState
        composer.endReplaceGroup()
        composer.startReplaceGroup(297652030)
        val keysChanged = composer.changed(true) or composer.changed(600L)
        val shouldUpdate = keysChanged or composer.changed(onClick)
        var throttledClick: Any? = composer.rememberedValue()
        // The handler is rebuilt when onClick changes, but it reads the same lastClick state, so
        // the throttle window carries over.
        if (shouldUpdate || throttledClick === Composer.Empty) {
            throttledClick = {
                val now = System.currentTimeMillis()
                if ((now - lastClick.longValue) >= 600L) {
                    lastClick.longValue = now
                    onClick()
                }
            }
            composer.updateRememberedValue(throttledClick)
        }
        composer.endReplaceGroup()
        val result = modifier.clickable(onClick = throttledClick as () -> Unit)
        composer.endReplaceGroup()
        return result
    }
}

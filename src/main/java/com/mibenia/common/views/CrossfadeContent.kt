/*
 * Crossfades between the checked and unchecked CheckIcon2 renderings whenever checked changes,
 * building a CheckIcon2 from the same label for each state shown.
 */
package com.mibenia.common.views

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal class CrossfadeContent(
    private val label: (@Composable () -> Unit)?,
    private val checked: Boolean
) {
    @Composable
    operator fun invoke(boxScope: BoxScope) {
        Crossfade(
            targetState = checked,
            label = "cross"
        ) { state ->
            CheckIcon2(label)(state)
        }
    }
}

/*
 * Swaps between a close icon and the caller's content with a crossfade, picking the side from the
 * visible flag fixed at construction. It is invoked from a Box, and building a new instance with a
 * changed flag animates the switch.
 */
package com.mibenia.common.views

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class CrossContent(private val visible: Boolean, private val size: Int, private val tint: Int, private val content: @Composable () -> Unit) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        Crossfade(
            targetState = visible,
            label = "cross"
        ) { shown ->
            if (shown) {
                // Size is read in dp and tint as a packed ARGB Int, so tint 0xFF000000.toInt()
                // draws opaque black.
                androidx.compose.material3.Icon(
                    imageVector = Icons.Outlined.Close,
                    contentDescription = null,
                    modifier = Modifier.size(size = size.dp),
                    tint = Color(tint)
                )
            } else {
                content()
            }
        }
    }
}

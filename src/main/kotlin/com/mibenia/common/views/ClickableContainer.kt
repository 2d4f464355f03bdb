/*
 * Wraps row content in a Row that is padded for the on-screen keyboard, applies the caller's
 * modifier and takes clicks with no ripple.
 */
package com.mibenia.common.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.mibenia.common.utils.DefaultValueProvider

// Builds a clickable modifier on top of [modifier] and passes it to [content].
@Suppress("UNCHECKED_CAST")
@Composable
internal fun ClickableContainer(
    modifier: Modifier,
    content: @Composable RowScope.() -> Unit,
) {
    // imePadding comes first, so the caller's modifier applies inside the keyboard padding.
    val effective = Modifier.imePadding().then(modifier)
    val interactionSource = remember { MutableInteractionSource() }
    // Remembered with no keys, so the same click handler is kept across every recomposition.
    val onClick = remember { DefaultValueProvider(3) }
    val clickable = effective.clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = onClick as () -> Unit,
    )
    Row(clickable) { content() }
}

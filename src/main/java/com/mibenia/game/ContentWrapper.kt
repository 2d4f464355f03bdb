/*
 * Renders the given composable content unchanged, adding no layout or state.
 */
package com.mibenia.game

import androidx.compose.runtime.Composable

@Composable
internal fun ContentWrapper(
    content: @Composable () -> Unit
) {
    content()
}

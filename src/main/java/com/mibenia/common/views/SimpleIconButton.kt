/*
 * Shows a transparent dialog with IconHolder.catIconLambda as its content; it ignores both back
 * presses and taps outside, and does not use the platform default width.
 */
package com.mibenia.common.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.mibenia.common.utils.DefaultValueProvider

@Suppress("UNCHECKED_CAST")
@Composable
fun SimpleIconButton() {
    ShowContainerDialog(
        onDismiss = remember { DefaultValueProvider(3) } as () -> Unit,
        dismissOnBackPress = false,
        dismissOnClickOutside = false,
        usePlatformDefaultWidth = false,
        color = Color.Transparent,
        container = IconHolder.catIconLambda,
    )
}

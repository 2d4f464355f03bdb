package com.mibenia.common.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.mibenia.common.utils.DefaultValueProvider

@Composable
fun SimpleIconButton() {
    // The dialog ignores back presses and outside taps, and the unkeyed remember keeps one handler
    // instance.
    ShowContainerDialog(
        onDismiss = remember { DefaultValueProvider() },
        dismissOnBackPress = false,
        dismissOnClickOutside = false,
        usePlatformDefaultWidth = false,
        backgroundColor = Color.Transparent,
        content = IconHolder.catIconLambda,
    )
}

/*
 * Wraps a 16 dp white back-arrow icon in a 32 dp ThrottleClickableBox that receives the caller's
 * onClick, so taps are handled by that box rather than by the icon itself.
 */
package com.mibenia.common.views

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun BackButton(onClick: () -> Unit) {
    ThrottleClickableBox(
        modifier =
            Modifier
                .size(32.dp),
        onClick = onClick,
    ) {
        // The auto-mirrored arrow flips for right-to-left layouts.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription =
                "Back",
            tint = Color.White,
            modifier =
                Modifier.size(16.dp),
        )
    }
}

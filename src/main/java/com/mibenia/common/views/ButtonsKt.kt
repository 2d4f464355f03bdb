/*
 * Draws a 36 dp throttled clickable box, inset 4 dp from the end and 40 dp from the bottom, that
 * shows an up-arrow icon and runs the supplied onClick.
 */
package com.mibenia.common.views

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun BackToTopButton(modifier: Modifier, onClick: () -> Unit) {
    ThrottleClickableBox(
        modifier = modifier
            .padding(
                end = 4.dp,
                bottom = 40.dp,
            )
            .size(36.dp),
        onClick = onClick,
    ) {
        // No content description is set, so the icon has no spoken label.
        Icon(imageVector = Icons.Default.KeyboardArrowUp, contentDescription = null)
    }
}

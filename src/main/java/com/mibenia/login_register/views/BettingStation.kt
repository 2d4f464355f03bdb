/*
 * Shows one fixed text line as the betting station screen.
 */
package com.mibenia.login_register.views

import androidx.compose.animation.core.w2_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun BettingStationScreen(animationScope: w2_2) {
    Text(text = "Betting Station Screen")
}

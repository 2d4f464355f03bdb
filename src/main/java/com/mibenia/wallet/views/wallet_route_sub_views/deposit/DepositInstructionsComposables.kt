/*
 * Provides one reusable Compose slot lambda that draws the deposit instructions as a single
 * underlined, semi-bold 12 sp label, tinted with the theme's extended text colour.
 */
package com.mibenia.wallet.views.wallet_route_sub_views.deposit

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.game.R

object DepositInstructionsComposables {
    /**
     * It is stored as a property rather than a function, so callers can pass it directly wherever
     * BoxScope content is expected.
     */
    val instructionsContent: @Composable BoxScope.() -> Unit = {
        Text(
            text = stringResource(R.string.deposit_instructions2),
            color = MaterialTheme.getExtendedColors().textColor,
            fontSize = 12.sp,
            fontWeight = FontWeight(600),
            textDecoration = TextDecoration.Underline
        )
    }
}

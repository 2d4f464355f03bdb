package com.mibenia.wallet.views.wallet_route_sub_views

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.game.R
import com.mibenia.wallet.vm.WalletType

/**
 * Label for the withdraw tab. It is drawn heavier and in the highlight colour only while Withdraw
 * is the selected type, and lighter in the secondary text colour otherwise.
 */
internal class WithdrawButtonLabel(
    private val type: WalletType,
) {

    @Composable
    operator fun invoke(
        scope: BoxScope,
    ) {
        val text = stringResource(R.string.withdraw)
        // The weight follows the same test as the colour below, so the selected label is 700
        // and the other is 400.
        val fontWeight = if (type == WalletType.Withdraw) FontWeight(700) else FontWeight(400)
        val fontSize = 18.sp
        // the label of the selected tab uses the highlight colour
        val color = if (type == WalletType.Withdraw) {
            MaterialTheme.getExtendedColors().highlight
        } else {
            MaterialTheme.getExtendedColors().textSecondary
        }
        // Only the text and the style carry values; every other argument is left at its default.
        Text(
            text,
            style = TextStyle(color = color, fontSize = fontSize, fontWeight = fontWeight)
        )
    }
}

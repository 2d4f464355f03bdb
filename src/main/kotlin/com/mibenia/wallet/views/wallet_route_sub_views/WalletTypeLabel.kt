/*
 * Draws the text of the deposit tab in a tab row, styled by which tab is selected. invoke always
 * reads the deposit string. walletType only picks the style: bold in personalityYellow when it is
 * Deposit, regular in textSecondary otherwise.
 */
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
 * 單個 TAB 標籤
 */
internal class WalletTypeLabel(
    val walletType: WalletType
) {

    @Composable
    operator fun invoke(scope: BoxScope) {
        val string = stringResource(R.string.deposit)
        val depositType = WalletType.Deposit
        // Weight 700 marks the deposit tab when it is selected and 400 any other selection. The
        // colour below uses the same test, so both change together.
        val fontWeight = if (walletType == depositType) FontWeight(700) else FontWeight(400)
        val fontSize = 18.sp
        val color = if (walletType == depositType) {
            MaterialTheme.getExtendedColors().personalityYellow
        } else {
            MaterialTheme.getExtendedColors().textSecondary
        }

        // Colour, size and weight all go through this style. The text call itself passes nothing
        // else.
        val textStyle = TextStyle(color = color, fontSize = fontSize, fontWeight = fontWeight)

        Text(
            string,
            style = textStyle
        )
    }
}

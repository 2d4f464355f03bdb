/*
 * Draws one tab's text for walletType. Deposit gets weight 700 and personalityYellow, and every
 * other type gets weight 400 and textSecondary. It takes a layout scope, the composer and flags,
 * and takes the composer.v branch instead when the flag test and composer.t() allow it.
 */
package com.mibenia.wallet.views.wallet_route_sub_views

import androidx.compose.foundation.layout.x_2
import androidx.compose.material3.jh
import androidx.compose.material3.s00
import androidx.compose.runtime.y_2
import androidx.compose.ui.text.font.a1_2
import androidx.compose.ui.text.p1_2
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.game.R
import com.mibenia.wallet.vm.WalletType

/**
 * 單個 TAB 標籤
 */
internal class WalletTypeLabel(
    val walletType: WalletType
) : (x_2, y_2, Int) -> Unit {

    override fun invoke(scope: x_2, composer: y_2, flags: Int) {
        // Skips only when bit 0x10 is set and bit 0x1 is clear, as with flags 16, and composer.t()
        // returns true.
        if ((flags and 0x11) == 16 && composer.t()) {
            composer.v()
        } else {
            val string = c1.i_2.b(composer, R.string.deposit)
            val depositType = WalletType.Deposit
            val fontWeight = if (walletType == depositType) a1_2(700) else a1_2(400)
            val fontSize = androidx.compose.ui.unit.y_2.c(18)
            // Each color branch opens its own composer.M key, and the composer.D below closes
            // whichever branch ran.
            val color = if (walletType == depositType) {
                composer.M(27071889)
                getExtendedColors(jh.a, composer).personalityYellow
            } else {
                composer.M(27073484)
                getExtendedColors(jh.a, composer).textSecondary
            }
            composer.D()

            val textStyle = p1_2(color, fontSize, fontWeight, null, 0L, null, 0, 0, 0L, null, 16777208)

            s00.b(
                string,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                textStyle,
                composer,
                0,
                0,
                65534
            )
        }
    }
}

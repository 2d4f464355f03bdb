/*
 * Renders the withdraw tab's text from R.string.withdraw, styled by whether type is Withdraw. When
 * it is, the text uses weight 700 and the highlight colour; otherwise it uses weight 400 and
 * textSecondary, both at size 18 passed through y_2.c. Colour, size and weight go into a single
 * p1_2 that s00.b receives.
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
import resources.stringResource

internal class WithdrawButtonLabel(
    private val type: WalletType,
) : (x_2, y_2, Int) -> Unit {

    override fun invoke(
        scope: x_2,
        composer: y_2,
        cr: Int,
    ) {
        // With cr 16, cr and 0x11 gives 16, so the text is skipped only if t() is also true; with
        // cr 0 the text is always rendered.
        if ((cr and 0x11) != 16 || !composer.t()) {
            val text = stringResource(composer, R.string.withdraw)
            val fontWeight = if (type == WalletType.Withdraw) a1_2(700) else a1_2(400)
            val fontSize = androidx.compose.ui.unit.y_2.c(18)
            // the label of the selected tab uses the highlight colour
            val color = if (type == WalletType.Withdraw) {
                // Each branch calls M with its own constant, and both end in the single D below,
                // so any added branch needs its own M.
                composer.M(27098449)
                getExtendedColors(jh.a, composer).highlight
            } else {
                composer.M(27100044)
                getExtendedColors(jh.a, composer).textSecondary
            }
            composer.D()
            s00.b(
                text,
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
                p1_2(color, fontSize, fontWeight, null, 0L, null, 0, 0, 0L, null, 16777208),
                composer,
                0,
                0,
                65534
            )
        } else composer.v()
    }
}

/*
 * Draws the R.string.support text at 14sp in supportTextColor and leaves the x_2 scope unused. It
 * matches SupportBoxTextContent exactly, so a change in how the support text looks must be made in
 * both objects.
 */
package com.mibenia.login_register.kyc_verify.views

import androidx.compose.foundation.layout.x_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.s00
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.game.R

object SupportTextContent : Function3<x_2, Composer, Int, Unit> {
    override fun invoke(scope: x_2, composer: Composer, changed: Int) {
        // Skips when changed masked with 0x11 equals 16 and the composer is skipping. For example,
        // 16 skips and 1 redraws.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            s00.b(
                c1.i_2.b(composer, R.string.support),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyle(
                    color = getExtendedColors(MaterialTheme, composer).supportTextColor,
                    fontSize = 14.sp
                ),
                composer,
                0,
                0,
                65534
            )
        }
    }
}

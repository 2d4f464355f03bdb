/*
 * Draws the male option label from R.string.male at 16sp. It is coloured with selectedTextColor
 * when viewModel.isMale is true and unselectedTextColor otherwise. It is the mirror of
 * FemaleLabelText, so exactly one of the two labels uses the selected colour.
 */
package com.mibenia.login_register.kyc_verify.views

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.s00
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.game.R
import com.mibenia.login_register.kyc_verify.vm.KycVerifyFillInfoVM

class MaleLabelText(private val viewModel: KycVerifyFillInfoVM) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the low two bits of changed equal 2 and the composer allows skipping.
        // For example, 2 skips, while 0 or 1 redraws.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            s00.b(
                c1.i_2.b(composer, R.string.male),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyle(
                    color = if (viewModel.isMale) {
                        // This branch runs when isMale is true. For example, isMale=true gives
                        // selectedTextColor, and isMale=false takes the else branch and gets
                        // unselectedTextColor.
                        composer.M(-1404812297)
                        getExtendedColors(MaterialTheme, composer).selectedTextColor.also {
                            composer.D()
                        }
                    } else {
                        // The unselected branch carries its own key, distinct from the selected
                        // branch's key.
                        composer.M(-1404809038)
                        getExtendedColors(MaterialTheme, composer).unselectedTextColor.also { composer.D() }
                    },
                    fontSize = 16.sp
                ),
                composer,
                0,
                0,
                65534
            )
        }
    }
}

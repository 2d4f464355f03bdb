/*
 * Draws the localized female label at 16sp, taking its colour from the view model's isMale flag as
 * read while composing.
 */
package com.mibenia.login_register.kyc_verify.views

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.game.R
import com.mibenia.login_register.kyc_verify.vm.KycVerifyFillInfoVM

/**
 * Highlighted when isMale is false, the inverse of MaleLabelText, so exactly one gender label
 * shows the selected color.
 */
class FemaleLabelText(private val viewModel: KycVerifyFillInfoVM) {
    @Composable
    operator fun invoke() {
        Text(
            stringResource(R.string.female),
            style = TextStyle(
                color = if (!viewModel.isMale) {
                    // For example, with isMale = false this label takes selectedTextColor while
                    // MaleLabelText takes unselectedTextColor.
                    MaterialTheme.getExtendedColors().selectedTextColor
                } else {
                    // isMale = true lands here and gives unselectedTextColor, and the 16sp size is
                    // the same in both branches.
                    MaterialTheme.getExtendedColors().unselectedTextColor
                },
                fontSize = 16.sp
            )
        )
    }
}

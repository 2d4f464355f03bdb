/*
 * Draws the centered next step label for the forget password flow, filling the caller's box. The
 * label switches from the disabled to the enabled text color only when the view model reports both
 * the phone and the verification code as valid. No background or click handling is set here.
 */
package com.mibenia.login_register.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.extendedColors
import com.mibenia.game.R
import com.mibenia.login_register.vm.ForgetPasswordViewmodel

/**
 * Next step button content in the forget password flow.
 *
 * The label is dimmed until phone and verification code are valid.
 *
 * @param viewModel The ForgetPasswordViewmodel instance
 */
internal class ForgetPasswordNextStepContent(
    private val viewModel: ForgetPasswordViewmodel
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            val text = stringResource(R.string.next_step)
            // Both checks must pass, so a valid phone with a bad code still shows the dimmed
            // label.
            val contentColor = if (viewModel.isPhoneValid && viewModel.isVerifyCodeValid) {
                MaterialTheme.extendedColors.enabledText
            } else {
                MaterialTheme.extendedColors.disabledText
            }
            // Weight 500 is the medium weight, the same label style as the confirm button.
            Text(
                text,
                style = TextStyle(
                    color = contentColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(500)
                )
            )
        }
    }
}

/*
 * Returns a BoxScope composable lambda instead of drawing right away, so a tab container can run
 * it inside its box. It mirrors LoginPasswordLabel, using the withdrawal string and a
 * WITHDRAW_PASSWORD check. Given the same PasswordType, at most one of the two labels shows the
 * selected colour and weight 700.
 */
package com.mibenia.account.views.password_setting.sub_views

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.mibenia.account.views.password_setting.PasswordType
import com.mibenia.common.theme.extendedColors
import com.mibenia.game.R

/** Label of the withdrawal password tab, bold and highlighted while that tab is selected. */
internal fun WithdrawPasswordLabel(
    passwordType: PasswordType
): @Composable BoxScope.() -> Unit = {
    Text(
        text = stringResource(R.string.withdrawal_password),
        style = TextStyle(
            color = if (passwordType == PasswordType.WITHDRAW_PASSWORD) {
                MaterialTheme.extendedColors.textSelected
            } else {
                MaterialTheme.extendedColors.textSecondary
            },
            fontSize = 14.sp,
            fontWeight = if (passwordType == PasswordType.WITHDRAW_PASSWORD) {
                // Colour and weight test the same condition, so they never disagree.
                FontWeight(700)
            } else {
                FontWeight(400)
            },
        ),
    )
}

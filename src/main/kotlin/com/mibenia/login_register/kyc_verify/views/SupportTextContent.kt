/*
 * Draws the support string in the extended supportTextColor at 14sp, with the same text and style
 * as SupportBoxTextContent. It takes a BoxScope so that SupportTextLambdas can pass its own
 * receiver straight through.
 */
package com.mibenia.login_register.kyc_verify.views

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.game.R

object SupportTextContent {
    @Composable
    operator fun invoke(scope: BoxScope) {
        Text(
            stringResource(R.string.support),
            style = TextStyle(
                color = MaterialTheme.getExtendedColors().supportTextColor,
                fontSize = 14.sp
            )
        )
    }
}

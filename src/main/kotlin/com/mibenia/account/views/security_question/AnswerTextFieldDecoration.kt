/*
 * Wraps the security answer's text field and draws a placeholder beneath the typed text while the
 * view model's answer is empty.
 */
package com.mibenia.account.views.security_question

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.mibenia.account.vm.SecurityQuestionVM
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.game.R

internal class AnswerTextFieldDecoration(
    private val viewModel: SecurityQuestionVM,
) {
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        // TopStart alignment stacks the placeholder and the field at the same padded corner, 12
        // from the start and 8 from the top.
        Box(
            modifier = Modifier.padding(start = 12.dp, top = 8.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // The placeholder is drawn first, so the typed answer sits above it.
            if (viewModel.answer.length == 0) {
                // With includeFontPadding turned off, no extra font padding is added above the
                // placeholder, so it starts right at the 8 top offset.
                Text(
                    stringResource(R.string.please_answer),
                    color = MaterialTheme.getExtendedColors().hintText,
                    fontSize = 14.sp,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                )
            }
            // The inner field must be drawn even while the placeholder shows, otherwise the typed
            // text and the cursor would not appear.
            innerTextField()
        }
    }
}

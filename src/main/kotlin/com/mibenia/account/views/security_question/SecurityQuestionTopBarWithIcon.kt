package com.mibenia.account.views.security_question

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.mibenia.account.vm.SecurityQuestionVM
import com.mibenia.common.views.ThrottleClickableBox

/**
 * Top bar button whose content is the password visibility icon.
 */
internal class SecurityQuestionTopBarWithIcon(
    private val viewModel: SecurityQuestionVM,
) {
    @Composable
    operator fun invoke() {
        // Remembered per view model, so the button keeps the same action across passes.
        val action = remember(viewModel) { SecurityQuestionAction(viewModel, 3) }
        ThrottleClickableBox(onClick = { action.invoke() }) {
            PasswordVisibilityIcon(viewModel)(this)
        }
    }
}

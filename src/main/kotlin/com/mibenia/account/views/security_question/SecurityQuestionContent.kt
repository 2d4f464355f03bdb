package com.mibenia.account.views.security_question

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.mibenia.account.views.security_question.sub_views.SecurityQuestionScreen
import com.mibenia.account.vm.SecurityQuestionVM

/**
 * Screen body that hands the remembered action to SecurityQuestionScreen.Content.
 */
internal class SecurityQuestionContent(
    private val viewModel: SecurityQuestionVM,
) {
    @Composable
    operator fun invoke() {
        // Remembered per view model, so the sheet keeps the same close action across passes.
        val action = remember(viewModel) { SecurityQuestionAction(viewModel, 4) }
        SecurityQuestionScreen.Content(
            viewModel,
            { action.invoke() },
        )
    }
}

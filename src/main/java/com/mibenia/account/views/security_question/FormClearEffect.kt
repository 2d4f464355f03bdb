package com.mibenia.account.views.security_question

import androidx.compose.runtime.o1_2

import com.mibenia.account.vm.SecurityQuestionVM

class FormClearEffect(
    private val viewModel: SecurityQuestionVM,
) : o1_2 {
    /**
     * Clears all four form fields, so the next visit starts empty with the password hidden.
     */
    override fun a() {
        viewModel.loginPassword = ""
        viewModel.loginPasswordEdit = false
        viewModel.loginPasswordVisible = false
        viewModel.answer = ""
    }
}

/*
 * dispose() empties the login password and the answer and resets the password's edit and
 * visibility flags to false. selectedSafeQuestion and securityQuestionList are left untouched.
 */
package com.mibenia.account.views.security_question

import androidx.compose.runtime.DisposableEffectResult

import com.mibenia.account.vm.SecurityQuestionVM

class FormClearEffect(
    private val viewModel: SecurityQuestionVM,
) : DisposableEffectResult {
    override fun dispose() {
        viewModel.loginPassword = ""
        viewModel.loginPasswordEdit = false
        viewModel.loginPasswordVisible = false
        viewModel.answer = ""
    }
}

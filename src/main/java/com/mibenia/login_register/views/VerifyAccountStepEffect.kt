/*
 * When it leaves composition, sets the forgot-password step back to VerifyAccount, the value the
 * flow then holds.
 */
package com.mibenia.login_register.views

import androidx.compose.runtime.DisposableEffectResult
import com.mibenia.login_register.vm.ForgetPasswordViewmodel

class VerifyAccountStepEffect(
    private val viewModel: ForgetPasswordViewmodel
) : DisposableEffectResult {
    override fun dispose() {
        viewModel.forgotPasswordStep = ForgetPasswordViewmodel.ForgotPasswordStep.VerifyAccount
    }
}

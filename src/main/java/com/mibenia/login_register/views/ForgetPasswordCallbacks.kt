/*
 * Adapts three forgot-password callbacks to a single one-argument function object.
 */
package com.mibenia.login_register.views

import androidx.compose.runtime.DisposableEffectScope
import com.mibenia.common.model.forgetPassword.ResetPasswordData
import com.mibenia.login_register.vm.ForgetPasswordViewmodel

class ForgetPasswordCallbacks(
    private val viewModel: ForgetPasswordViewmodel,
    private val kind: Int
) : Function1<Any?, Any?> {
    // kind selects the callback: dispose effect, turnstile token or reset success
    override fun invoke(it: Any?): Any? {
        return when (kind) {
            0 -> {
                // Each branch casts its argument, so an argument of the wrong type throws
                // ClassCastException. Kind 0 returns a dispose result, while the others return
                // Unit.
                val _effect = it as DisposableEffectScope
                VerifyAccountStepEffect(viewModel)
            }
            1 -> {
                val it = it as String
                viewModel.onTurnstileToken(it)
                Unit
            }
            else -> {
                val it = it as ResetPasswordData
                viewModel.forgotPasswordStep = ForgetPasswordViewmodel.ForgotPasswordStep.Success
                Unit
            }
        }
    }
}

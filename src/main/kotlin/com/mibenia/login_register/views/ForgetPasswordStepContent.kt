/*
 * Maps the current ForgotPasswordStep to the composable for that screen, and the caller passes in
 * the step. The VerifyAccount and InputCode steps share one screen, and ResetPwd shows the
 * password screen.
 */
package com.mibenia.login_register.views

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.core.w2_2
import androidx.compose.runtime.Composable
import com.mibenia.login_register.vm.ForgetPasswordViewmodel
import com.mibenia.login_register.vm.ForgetPasswordViewmodel.ForgotPasswordStep

internal class ForgetPasswordStepContent(
    val viewModel: ForgetPasswordViewmodel,
    val animationSpec: w2_2
) {
    /**
     * The scope is unused. VerifyAccount and InputCode both show the phone and code step.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        step: ForgotPasswordStep
    ) {
        when (step) {
            ForgotPasswordStep.VerifyAccount -> {
                PhoneStep(viewModel)
            }
            ForgotPasswordStep.InputCode -> {
                PhoneStep(viewModel)
            }
            ForgotPasswordStep.ResetPwd -> {
                PasswordStep(viewModel)
            }
            // Only this branch uses animationSpec, so the stored spec matters only on the success
            // screen.
            ForgotPasswordStep.Success -> {
                SuccessStep(viewModel, animationSpec)
            }
        }
    }
}

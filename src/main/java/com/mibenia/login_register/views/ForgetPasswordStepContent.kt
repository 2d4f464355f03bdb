/*
 * Draws the content for the current forgot-password step inside an AnimatedContent transition. It
 * picks the step screen from the ForgetPasswordScreen functions. The view model goes to every
 * step, and animationSpec goes only to the first step and the success step.
 */
package com.mibenia.login_register.views

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.core.w2_2
import androidx.compose.runtime.Composer
import com.mibenia.login_register.vm.ForgetPasswordViewmodel
import com.mibenia.login_register.vm.ForgetPasswordViewmodel.ForgotPasswordStep

internal class ForgetPasswordStepContent(
    val viewModel: ForgetPasswordViewmodel,
    val animationSpec: w2_2
) : (AnimatedContentScope, ForgotPasswordStep, Composer, Int) -> Unit {
    override fun invoke(
        scope: AnimatedContentScope,
        step: ForgotPasswordStep,
        composer: Composer,
        changed: Int
    ) {
        // The when covers all four ForgotPasswordStep values with no else, so a new step value
        // will not compile until it gets a branch here.
        when (step) {
            ForgotPasswordStep.VerifyAccount -> {
                // Each branch puts its step call between M, with a number that differs per branch,
                // and D. The pair must stay matched when a branch is edited.
                composer.M(761803264)
                ForgetPasswordScreen.VerifyAccountStep(viewModel, animationSpec, composer, 0)
                composer.D()
            }
            ForgotPasswordStep.InputCode -> {
                composer.M(761807450)
                ForgetPasswordScreen.InputCodeStep(viewModel, composer, 0)
                composer.D()
            }
            ForgotPasswordStep.ResetPwd -> {
                composer.M(761809406)
                ForgetPasswordScreen.ResetPwdStep(viewModel, composer, 0)
                composer.D()
            }
            ForgotPasswordStep.Success -> {
                composer.M(761811456)
                ForgetPasswordScreen.SuccessStep(viewModel, animationSpec, composer, 0)
                composer.D()
            }
        }
    }
}

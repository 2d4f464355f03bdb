/*
 * Returns the effect for one forgot-password screen, chosen by caseIndex: 0 gives
 * ResetFormOnDispose, 1 gives ResetPasswordFieldsDisposeEffect, and any other value gives
 * VerifyAccountStepEffect.
 */
package com.mibenia.login_register.views

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import com.mibenia.login_register.vm.ForgetPasswordViewmodel

class DisposableEffectLambda(
    val viewModel: ForgetPasswordViewmodel,
    val loadingState: MutableState<Boolean>,
    val errorState: MutableState<Boolean>,
    val caseIndex: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // The argument is only type-checked here and is otherwise unused; a value that is not a
        // DisposableEffectScope throws a ClassCastException.
        value as DisposableEffectScope
        return when (caseIndex) {
            0 -> ResetFormOnDispose(viewModel, loadingState, errorState)
            1 -> ResetPasswordFieldsDisposeEffect(viewModel, loadingState, errorState)
            else -> VerifyAccountStepEffect(viewModel)
        }
    }
}

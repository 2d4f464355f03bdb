/*
 * When disposed, clears both password fields in the view model and sets both passed visibility
 * states to false. This way the fields start empty and hidden the next time they appear.
 */
package com.mibenia.login_register.views

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import com.mibenia.login_register.vm.ForgetPasswordViewmodel

class ResetPasswordFieldsDisposeEffect(
    private val viewModel: ForgetPasswordViewmodel,
    private val passwordState: MutableState<Boolean>,
    private val confirmPasswordState: MutableState<Boolean>
) : DisposableEffectResult {
    override fun dispose() {
        viewModel.password = ""
        viewModel.confirmPwd = ""
        passwordState.value = false
        confirmPasswordState.value = false
    }
}

/*
 * On dispose, empties viewModel.password and viewModel.confirmPwd and sets both supplied boolean
 * states to false. It performs the same steps as ResetPasswordFieldsDisposeEffect.
 */
package com.mibenia.login_register.views

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import com.mibenia.login_register.vm.ForgetPasswordViewmodel

class ResetPasswordFieldsEffect(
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

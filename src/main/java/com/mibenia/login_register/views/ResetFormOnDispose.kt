/*
 * Serves as a DisposableEffect cleanup. On dispose it stashes the current phone and code in the
 * view model's saved fields, empties the live fields and resets both sent flags.
 */
package com.mibenia.login_register.views

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import com.mibenia.login_register.vm.ForgetPasswordViewmodel

/**
 * Keeps the entered phone and code and clears the form when disposed.
 */
class ResetFormOnDispose(
    private val viewModel: ForgetPasswordViewmodel,
    private val phoneSentState: MutableState<Boolean>,
    private val codeSentState: MutableState<Boolean>
) : DisposableEffectResult {
    override fun dispose() {
        viewModel.run {
            // Saving must come before the clearing below, or the saved values would be empty
            // strings.
            savedPhone = phone
            savedVerifyCode = verifyCode
            phone = ""
            verifyCode = ""
            phoneSentState.value = false
            codeSentState.value = false
        }
    }
}

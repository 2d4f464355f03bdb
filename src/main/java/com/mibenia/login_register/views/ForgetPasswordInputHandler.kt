/*
 * Handles text typed into the forgot-password fields and the submit of a digit token, with
 * caseIndex choosing which one. Cases 0 to 3 cast the stored state to MutableState<Boolean>, set
 * it to true, then clean the text and write it to the view model. Every other index treats the
 * stored state as a CoroutineScope and launches SubmitDigitTokenCoroutine.
 */
package com.mibenia.login_register.views

import androidx.compose.runtime.MutableState
import com.mibenia.common.utils.stripEmoji
import com.mibenia.login_register.vm.ForgetPasswordViewmodel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * errorState holds either a MutableState or a CoroutineScope, so each public constructor must pair
 * it with matching case indices, or invoke throws on the cast.
 */
class ForgetPasswordInputHandler private constructor(
    val caseIndex: Int,
    val viewModel: ForgetPasswordViewmodel,
    val errorState: Any
) : (Any?) -> Any? {
    constructor(
        viewModel: ForgetPasswordViewmodel,
        errorState: MutableState<Boolean>,
        caseIndex: Int
    ) : this(caseIndex, viewModel, errorState)

    /**
     * The scope constructor fixes the case at 4, so invoke goes to the launch branch.
     */
    constructor(
        viewModel: ForgetPasswordViewmodel,
        errorState: CoroutineScope
    ) : this(4, viewModel, errorState)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val errorState = this.errorState as MutableState<Boolean>
                val text = value as String
                errorState.value = true
                // Emoji are stripped before the length cap, so an input of 20 plain characters
                // keeps its first 16.
                val password = stripEmoji(text).take(16)
                viewModel.password = password
                return Unit
            }
            1 -> {
                val errorState = this.errorState as MutableState<Boolean>
                val text = value as String
                errorState.value = true
                val password = stripEmoji(text).take(16)
                viewModel.confirmPwd = password
                return Unit
            }
            2 -> {
                val errorState = this.errorState as MutableState<Boolean>
                val text = value as String
                errorState.value = true
                // Only digits are kept, so "12-34 a5" becomes "12345".
                viewModel.phone = text.filter { it.isDigit() }
                return Unit
            }
            3 -> {
                val errorState = this.errorState as MutableState<Boolean>
                val text = value as String
                errorState.value = true
                // The code error is cleared before the new code is stored, so any earlier error
                // goes away as soon as the user edits the code.
                viewModel.clearVerifyCodeError()
                viewModel.verifyCode = text.filter { it.isDigit() }
                return Unit
            }
            else -> {
                val scope = this.errorState as CoroutineScope
                val text = value as String
                // This branch also catches any caseIndex outside 0 to 3; the launch returns at
                // once, and the token is submitted later in the coroutine.
                scope.launch(block = SubmitDigitTokenCoroutine(viewModel, text))
                return Unit
            }
        }
    }
}

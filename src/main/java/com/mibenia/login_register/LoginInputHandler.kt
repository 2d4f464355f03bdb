/*
 * Handles one text-field change on the login form. The kind value, fixed at construction, picks
 * the LoginRouteViewModel field that receives the new text. Every branch first sets isCounting to
 * true, so any edit to any field raises that flag.
 */
package com.mibenia.login_register

import androidx.compose.runtime.MutableState
import com.mibenia.common.utils.stripEmoji
import com.mibenia.login_register.vm.LoginRouteViewModel

internal class LoginInputHandler(private val viewModel: LoginRouteViewModel, private val isCounting: MutableState<Boolean>, private val kind: Int): Function1<String, Unit> {
    override fun invoke(value: String) {
        // 0 is account, 1 is password, 2 is phone and 3 is verifyCode; any other kind, such as 4
        // or -1, writes verifyTenDaysCode.
        when (kind) {
            0 -> {
                isCounting.value = true
                // The account is stored exactly as typed, with no filtering or length limit.
                viewModel.account = value
            }
            1 -> {
                isCounting.value = true
                // Password input is limited to 16 characters
                viewModel.password = stripEmoji(value).take(16)
            }
            2 -> {
                isCounting.value = true
                // Non-digit characters are dropped, so typing "09 12-34" stores "091234", and text
                // with no digits stores an empty string.
                viewModel.phone = value.filter { it.isDigit() }
            }
            3 -> {
                isCounting.value = true
                viewModel.verifyCode = value.filter { it.isDigit() }
            }
            else -> {
                isCounting.value = true
                viewModel.verifyTenDaysCode = value.filter { it.isDigit() }
            }
        }
    }
}

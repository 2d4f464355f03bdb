/*
 * One callable class serves several change-number callbacks, picked by kind. Kind 0 builds a
 * ChangeNumberResetter from a DisposableEffectScope. Kind 1 forwards a captcha token, 2 stores an
 * edited phone number and 3 stores a code. Any higher kind passes a SendCodeResponse on. Each
 * branch casts its untyped input, so a wrong argument type throws ClassCastException.
 */
package com.mibenia.account.views.change_number

import androidx.compose.runtime.DisposableEffectScope

import com.mibenia.account.vm.ChangePhoneNumberVM
import com.mibenia.common.model.acount.SendCodeResponse

class ChangePhoneNumberHandler(
    val vm: ChangePhoneNumberVM,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            input as DisposableEffectScope
            ChangeNumberResetter(vm)
        }
        1 -> {
            vm.onTurnstileToken(input as String)
            Unit
        }
        2 -> {
            val number = input as String
            vm.phoneNumberEdit = true
            vm.phoneNumber = number
            Unit
        }
        3 -> {
            // Non-digits are dropped, so "12-34 5" becomes "12345"; vm.step decides whether the
            // current-number code or the new-number code is filled.
            val digits = input as String
            if (vm.step == ChangeNumberStep.Verify) {
                vm.verifyCodeEdit = true
                val buffer = StringBuilder()
                for (ch in digits) if (ch.isDigit()) buffer.append(ch)
                vm.verifyCode = buffer.toString()
            } else {
                vm.verifyNewEdit = true
                val buffer = StringBuilder()
                for (ch in digits) if (ch.isDigit()) buffer.append(ch)
                vm.verifyNew = buffer.toString()
            }
            Unit
        }
        // Kind 4 handles the new number's code; any other value, including 5 or negatives, falls
        // to onCodeSent.
        4 -> vm.onNewCodeSent(input as SendCodeResponse)
        else -> vm.onCodeSent(input as SendCodeResponse)
    }
}

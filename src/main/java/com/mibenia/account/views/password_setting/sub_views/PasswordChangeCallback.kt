package com.mibenia.account.views.password_setting.sub_views

import com.mibenia.account.vm.PasswordSettingVM
import com.mibenia.common.utils.stripEmoji

// Shared callback for two cases picked by [kind]: 0 stores the edited withdraw
// password cut to a maximum length, any other value percent-encodes one byte
// into the captured StringBuilder.
class PasswordChangeCallback(
    val kind: Int,
    val captured: Any,
    val flag: Boolean,
) : (Any?) -> Any? {

    /**
     * The result is always Unit; callers get nothing back from either case.
     */
    override fun invoke(value: Any?): Any? {
        if (kind == 0) {
            val viewModel = captured as PasswordSettingVM
            var text = value as String
            viewModel.currentWithdrawPasswordEdit = true
            val maxLength: Int
            // When flag is set the limit is 4 and emoji are kept; otherwise emoji are removed
            // first and the limit is 16.
            if (flag) {
                maxLength = 4
            } else {
                // Stripping runs before the cut, so removed emoji do not count toward the 16.
                text = stripEmoji(text)
                maxLength = 16
            }
            viewModel.currentWithdrawPassword = text.take(maxLength)
        } else {
            val builder = captured as StringBuilder
            val byteValue = value as Byte

            // Letters, digits and the four unreserved symbols are copied unchanged; a space becomes
            // '+' only when flag is set, otherwise it is percent-encoded.
            if (byteValue in urlAlphabet || byteValue in specialSymbols) {
                builder.append(byteValue.toInt().toChar())
            } else if (flag && byteValue.toInt() == 32) {
                // a space is written as '+'
                builder.append('+')
            } else {
                builder.append(percentEncode(byteValue))
            }
        }

        return Unit
    }
}

private val urlAlphabet = (('a'..'z') + ('A'..'Z') + ('0'..'9')).map { it.code.toByte() }

private val specialSymbols = listOf('-', '.', '_', '~').map { it.code.toByte() }

// "%" and two upper-case hex digits, e.g. 0x2F gives "%2F".
private fun percentEncode(byte: Byte): String =
    "%" + (byte.toInt() and 0xFF).toString(16).uppercase().padStart(2, '0')

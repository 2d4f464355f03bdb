package com.mibenia.account.views.password_setting.sub_views

import com.mibenia.account.vm.PasswordSettingVM
import com.mibenia.common.utils.TextUtils2
import io.ktor.http.d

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
                text = TextUtils2.stripEmoji(text)
                maxLength = 16
            }
            viewModel.currentWithdrawPassword = kotlin.text.b0_2.Y(maxLength, text)
        } else {
            val builder = captured as StringBuilder
            val byteValue = value as Byte

            // Bytes in d.a or d.f are copied unchanged; a space becomes '+' only when flag is set,
            // otherwise it goes to d.g.
            if (byteValue in d.a || byteValue in d.f) {
                builder.append(byteValue.toInt().toChar())
            } else if (flag && byteValue.toInt() == 32) {
                // a space is written as '+'
                builder.append('+')
            } else {
                builder.append(d.g(byteValue))
            }
        }

        return Unit
    }
}

/*
 * Chooses one line of hint text under the confirm withdraw password from
 * viewModel.confirmWithdrawPassword and viewModel.newWithdrawPassword, checked in order: empty,
 * shorter than 4, all one character or a TextUtils2 sequence, then a mismatch with the new
 * password. Each message goes from a string resource through i_2.b to s00.b with hintTextColor and
 * the same value named padding, and a valid matching password shows nothing. Every path past the
 * early return opens with its own composer.M key and calls composer.D before returning.
 */
package com.mibenia.account.views.password_setting.sub_views

import androidx.compose.foundation.layout.z3_2
import androidx.compose.material3.jh
import androidx.compose.material3.s00
import androidx.compose.runtime.y_2
import androidx.compose.ui.b0_2
import c1.i_2
import com.mibenia.account.vm.PasswordSettingVM
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.utils.TextUtils2
import com.mibenia.game.R

class PasswordHintMessage(
    val viewModel: PasswordSettingVM
) : (y_2, Int) -> Unit {

    override fun invoke(composer: y_2, changed: Int) {
        if ((changed and 3) == 2 && composer.t()) {
            composer.v()
            return
        }

        val confirm = viewModel.confirmWithdrawPassword
        // Empty is tested first, so an empty entry shows R.string.empty_hint rather than the
        // 4-digit prompt.
        if (confirm.length == 0) {
            composer.M(-1507901413)
            val hint = i_2.b(composer, R.string.empty_hint)
            val color = getExtendedColors(jh.a, composer).hintTextColor
            val padding = z3_2.j(b0_2.d0, 12f, 4f, 0f, 0f, 12)
            s00.b(
                hint,
                padding,
                color,
                androidx.compose.ui.unit.y_2.c(14),
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                3120,
                0,
                131056,
            )
            composer.D()
            return
        }

        val confirm2 = viewModel.confirmWithdrawPassword
        // Lengths 1 to 3 land here; the test is only a lower bound, so a length of 5 or more still
        // goes on to the checks below.
        if (confirm2.length < 4) {
            composer.M(-1507537070)
            val hint = i_2.b(composer, R.string.enter_4_digit_withdraw_password)
            val color = getExtendedColors(jh.a, composer).hintTextColor
            val padding = z3_2.j(b0_2.d0, 12f, 4f, 0f, 0f, 12)
            s00.b(
                hint,
                padding,
                color,
                androidx.compose.ui.unit.y_2.c(14),
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                3120,
                0,
                131056,
            )
            composer.D()
            return
        }

        // A password of one repeated digit or a simple sequence falls through to the error below
        val confirm3 = viewModel.confirmWithdrawPassword
        var i = 0
        // The loop only moves past characters equal to the first one and decides once, for the
        // whole string, at the first character that differs: "1111" never stops early and reaches
        // the error text, while "1123" is decided at index 2.
        while (i < confirm3.length) {
            if (confirm3[i] == viewModel.confirmWithdrawPassword[0]) {
                i++
                continue
            }
            // When neither TextUtils2 check returns true the result rests on the match: "1357"
            // against a new password "1358" shows R.string.password_not_match.
            if (!TextUtils2.isAscendingSequence(viewModel.confirmWithdrawPassword) &&
                !TextUtils2.isDescendingSequence(viewModel.confirmWithdrawPassword)
            ) {
                if (viewModel.newWithdrawPassword != viewModel.confirmWithdrawPassword) {
                    composer.M(-1506528237)
                    val hint = i_2.b(composer, R.string.password_not_match)
                    val color = getExtendedColors(jh.a, composer).hintTextColor
                    val padding = z3_2.j(b0_2.d0, 12f, 4f, 0f, 0f, 12)
                    s00.b(
                        hint,
                        padding,
                        color,
                        androidx.compose.ui.unit.y_2.c(14),
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        3120,
                        0,
                        131056,
                    )
                    composer.D()
                    return
                }

                // A matching password shows nothing, yet it still calls composer.M with its own
                // key and then composer.D, keeping the same pairing as the other paths.
                composer.M(-1506215912)
                composer.D()
                return
            }
            // break leaves the loop before the match test, so a sequence shows the error text even
            // when newWithdrawPassword equals it.
            break
        }

        composer.M(-1506951604)
        val hint = i_2.b(composer, R.string.enter_4_digit_withdraw_password_error)
        val color = getExtendedColors(jh.a, composer).hintTextColor
        val padding = z3_2.j(b0_2.d0, 12f, 4f, 0f, 0f, 12)
        s00.b(
            hint,
            padding,
            color,
            androidx.compose.ui.unit.y_2.c(14),
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            3120,
            0,
            131056,
        )
        composer.D()
    }
}

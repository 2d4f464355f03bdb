/*
 * Picks one hint string for newWithdrawPassword from the view model and shows it with s00.b. The
 * checks run in order: empty, shorter than four characters, then one repeated character or a
 * sequence reported by TextUtils2; a value passing all of them shows nothing. Unlike
 * ConfirmPasswordHintText there is no comparison with another field. Each branch calls composer.M
 * with its own number and composer.D after it.
 */
package com.mibenia.account.views.withdrawl_password.sub_views

import androidx.compose.foundation.layout.z3_2
import androidx.compose.material3.jh
import androidx.compose.material3.s00
import androidx.compose.runtime.y_2
import androidx.compose.ui.b0_2

import com.mibenia.account.vm.WithdrawalPasswordVM
import com.mibenia.common.theme.ExtendedColorsKt
import com.mibenia.common.utils.TextUtils2
import com.mibenia.game.R

import c1.i_2

internal class NewPasswordHintText(
    private val viewModel: WithdrawalPasswordVM
) : (y_2, Int) -> Unit {
    override fun invoke(
        composer: y_2,
        flags: Int
    ) {
        if ((flags and 3) == 2 && composer.t()) {
            composer.v()
        } else {
            // Length 0 gives R.string.empty_hint; the three s00.b calls in this file share
            // padding, color and size and differ only in the string resource.
            if (viewModel.newWithdrawPassword.length == 0) {
                composer.M(64727001)
                s00.b(
                    i_2.b(composer, R.string.empty_hint),
                    z3_2.j(
                        b0_2.d0,
                        12f,
                        4f,
                        0.0f,
                        0.0f,
                        12
                    ),
                    ExtendedColorsKt.getExtendedColors(
                        jh.a,
                        composer
                    ).hintTextColor,
                    androidx.compose.ui.unit.y_2.c(14),
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer,
                    3120,
                    0,
                    131056
                )
                composer.D()
            } else {
                // Lengths 1 to 3, such as "987", give R.string.enter_4_digit_withdraw_password, so
                // the code below always has at least four characters and reading index 0 cannot go
                // out of bounds.
                if (viewModel.newWithdrawPassword.length < 4) {
                    composer.M(65087376)
                    s00.b(
                        i_2.b(composer, R.string.enter_4_digit_withdraw_password),
                        z3_2.j(
                            b0_2.d0,
                            12f,
                            4f,
                            0.0f,
                            0.0f,
                            12
                        ),
                        ExtendedColorsKt.getExtendedColors(
                            jh.a,
                            composer
                        ).hintTextColor,
                        androidx.compose.ui.unit.y_2.c(14),
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer,
                        3120,
                        0,
                        131056
                    )
                    composer.D()
                } else {
                    // A password of one repeated digit or a plain sequence is rejected
                    val newWithdrawPassword = viewModel.newWithdrawPassword
                    // The loop leaves repeatedPass true only when each character equals the first:
                    // "0000" keeps it true, while "0010" sets it false at index 2 and breaks.
                    var repeatedPass = true
                    var i = 0
                    while (true) {
                        if (i >= newWithdrawPassword.length) {
                            break
                        }
                        if (newWithdrawPassword[i] != viewModel.newWithdrawPassword[0]) {
                            repeatedPass = false
                            break
                        }
                        i++
                    }
                    // If any of the three tests holds,
                    // R.string.enter_4_digit_withdraw_password_error is shown; the sequence tests
                    // are decided by TextUtils2, not here, and longer values such as six
                    // characters go through the same tests.
                    if (repeatedPass || TextUtils2.isAscendingSequence(
                            viewModel.newWithdrawPassword
                        ) || TextUtils2.isDescendingSequence(viewModel.newWithdrawPassword)) {
                        composer.M(65656970)
                        s00.b(
                            i_2.b(composer, R.string.enter_4_digit_withdraw_password_error),
                            z3_2.j(
                                b0_2.d0,
                                12f,
                                4f,
                                0.0f,
                                0.0f,
                                12
                            ),
                            ExtendedColorsKt.getExtendedColors(
                                jh.a,
                                composer
                            ).hintTextColor,
                            androidx.compose.ui.unit.y_2.c(14),
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer,
                            3120,
                            0,
                            131056
                        )
                        composer.D()
                    } else {
                        // An accepted password emits no text between composer.M and composer.D.
                        composer.M(66006774)
                        composer.D()
                    }
                }
            }
        }
    }
}

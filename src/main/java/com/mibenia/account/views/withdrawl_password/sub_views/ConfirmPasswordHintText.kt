/*
 * Picks one hint string for the confirm password from confirmWithdrawPassword and
 * newWithdrawPassword of the view model and shows it with s00.b. The checks run in a fixed order:
 * empty, shorter than four characters, one repeated character or a sequence reported by
 * TextUtils2, and finally a mismatch with the new password. The first case that holds picks the
 * string resource, and if none holds no text is shown. Every branch calls composer.M with its own
 * number and composer.D after it.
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

internal class ConfirmPasswordHintText(
    private val viewModel: WithdrawalPasswordVM
) : (y_2, Int) -> Unit {
    override fun invoke(
        composer: y_2,
        flags: Int
    ) {
        // Same skip test as the other two-argument lambdas: flags masking to 2 with composer.t()
        // true runs only composer.v().
        if ((flags and 3) == 2 && composer.t()) {
            composer.v()
        } else {
            // Length 0 selects R.string.empty_hint; all four s00.b calls in this file share the
            // same padding, color and size arguments and differ only in the string resource.
            if (viewModel.confirmWithdrawPassword.length == 0) {
                composer.M(68242649)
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
                // Lengths 1 to 3, such as "12", show R.string.enter_4_digit_withdraw_password, so
                // the checks below only see four or more characters, which keeps the index 0 reads
                // in bounds.
                if (viewModel.confirmWithdrawPassword.length < 4) {
                    composer.M(68606992)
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
                    val confirmWithdrawPassword = viewModel.confirmWithdrawPassword
                    // repeatedPass stays true only if every character equals the first one: for
                    // "5505" the loop sees '5', '5', then '0' and stops with false, while for
                    // "7777" it runs off the end with true.
                    var repeatedPass = true
                    var i = 0
                    while (true) {
                        if (i >= confirmWithdrawPassword.length) {
                            break
                        }
                        if (confirmWithdrawPassword[i] != viewModel.confirmWithdrawPassword[0]) {
                            repeatedPass = false
                            break
                        }
                        i++
                    }
                    // The rejection test comes before the match test, so a confirm of "1111"
                    // against a new "2222" shows the error string, not
                    // R.string.password_not_match; no upper length limit is checked here.
                    if (repeatedPass || TextUtils2.isAscendingSequence(
                            viewModel.confirmWithdrawPassword
                        ) || TextUtils2.isDescendingSequence(viewModel.confirmWithdrawPassword)) {
                        composer.M(69192458)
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
                        // Reached only when the value passed the rejection test; any difference
                        // from newWithdrawPassword, even in one character, shows
                        // R.string.password_not_match.
                        if (viewModel.newWithdrawPassword != viewModel.confirmWithdrawPassword) {
                            composer.M(69615825)
                            s00.b(
                                i_2.b(composer, R.string.password_not_match),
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
                            // Both passwords agree and pass the checks, so no text is emitted
                            // between composer.M and composer.D.
                            composer.M(69928150)
                            composer.D()
                        }
                    }
                }
            }
        }
    }
}

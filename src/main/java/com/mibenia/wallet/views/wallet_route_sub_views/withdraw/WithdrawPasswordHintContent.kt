/*
 * Chooses the hint under the withdraw password field from the view model's current password. An
 * empty password gets the empty_hint text, and one to three characters get the four-digit prompt.
 * Four or more characters get the error text only when every character repeats the first one or
 * either common sequence check returns true. In every other case the hint area shows no text.
 */
package com.mibenia.wallet.views.wallet_route_sub_views.withdraw

import androidx.compose.foundation.layout.z3_2
import androidx.compose.material3.jh
import androidx.compose.material3.s00
import androidx.compose.runtime.Composer
import androidx.compose.ui.b0_2
import androidx.compose.ui.unit.y_2
import c1.i_2
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.utils.isDecreasingSequence
import com.mibenia.common.utils.isIncreasingSequence
import com.mibenia.game.R
import com.mibenia.wallet.vm.WalletRouteVM

class WithdrawPasswordHintContent(
    private val viewModel: WalletRouteVM,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // When the low two bits of changed equal 2 and composer.t() returns true, the method calls
        // composer.v() and returns before reading the view model, so no branch below runs.
        if ((changed and 3) == 2 && composer.t()) {
            composer.v()
            return
        }
        if (viewModel.withdrawPassword.isEmpty()) {
            composer.M(1336944224)
            // The three text calls differ only in their string resource, so any change to another
            // argument has to be copied into all three.
            s00.b(
                i_2.b(composer, R.string.empty_hint),
                z3_2.j(
                    b0_2.d0,
                    12f,
                    4f,
                    0f,
                    0f,
                    12
                ),
                getExtendedColors(jh.a, composer).hintText,
                y_2.c(14),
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
                131056
            )
        } else if (viewModel.withdrawPassword.length >= 4) {
            val pwd = viewModel.withdrawPassword
            // A password made of one repeated character counts as weak.
            var isAllTheSame = true
            // For "7777" every character matches the first, the loop never breaks and isAllTheSame
            // stays true; for "7787" the third character differs, so the flag turns false and the
            // loop stops early.
            for (index in pwd.indices) {
                if (pwd[index] != viewModel.withdrawPassword[0]) {
                    isAllTheSame = false
                    break
                }
            }
            // No upper length is checked here, so a five-character repeat such as "55555" also
            // gets the error text.
            if (isAllTheSame || isIncreasingSequence(viewModel.withdrawPassword) || isDecreasingSequence(viewModel.withdrawPassword)) {
                composer.M(1337838853)
                s00.b(
                    i_2.b(composer, R.string.enter_4_digit_withdraw_password_error),
                    z3_2.j(
                        b0_2.d0,
                        12f,
                        4f,
                        0f,
                        0f,
                        12
                    ),
                    getExtendedColors(jh.a, composer).hintText,
                    y_2.c(14),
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
                    131056
                )
            } else {
                // Four or more characters that pass all three checks show no text; only this key
                // call runs before composer.D().
                composer.M(1338169437)
            }
        } else {
            composer.M(1337301003)
            s00.b(
                i_2.b(composer, R.string.enter_4_digit_withdraw_password),
                z3_2.j(
                    b0_2.d0,
                    12f,
                    4f,
                    0f,
                    0f,
                    12
                ),
                getExtendedColors(jh.a, composer).hintText,
                y_2.c(14),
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
                131056
            )
        }
        // Runs after whichever branch was taken, and each branch made exactly one composer.M call
        // before it.
        composer.D()
    }
}

/*
 * Draws R.mipmap.get_verify, loaded by e_2.a, through t3_2.a with the string "verifyCode";
 * VerifyCodeIconContent wraps it as verifyCodeIconOne.
 */
package com.mibenia.account.views.withdrawl_password.sub_views

import androidx.compose.foundation.layout.h5_2
import androidx.compose.foundation.t3_2
import androidx.compose.runtime.y_2
import androidx.compose.ui.b0_2

import c1.e_2

import com.mibenia.game.R

internal object VerifyCodeIconLambda : (y_2, Int) -> Unit {
    override fun invoke(
        composer: y_2,
        flags: Int
    ) {
        if ((flags and 3) == 2 && composer.t()) {
            composer.v()
        } else {
            // Same call shape as ClearIconLambda, except that h5_2.n gets 28f instead of 16f.
            t3_2.a(
                e_2.a(R.mipmap.get_verify, composer, 0),
                "verifyCode",
                h5_2.n(b0_2.d0, 28f),
                null,
                null,
                0.0f,
                composer,
                432,
                120
            )
        }
    }
}

/*
 * Draws R.mipmap.clear, loaded by e_2.a, through t3_2.a with the string "clearIcon"; unlike the
 * box lambdas it takes no box scope, and VerifyCodeIconContent wraps it as verifyCodeIconTwo.
 */
package com.mibenia.account.views.withdrawl_password.sub_views

import androidx.compose.foundation.layout.h5_2
import androidx.compose.foundation.t3_2
import androidx.compose.runtime.y_2
import androidx.compose.ui.b0_2

import c1.e_2

import com.mibenia.game.R

internal object ClearIconLambda : (y_2, Int) -> Unit {
    override fun invoke(
        composer: y_2,
        flags: Int
    ) {
        // This two-argument form masks with 3: flags 2 or 6 give 2 and allow the composer.v() path
        // when composer.t() is true, while flags 3 gives 3 and always draws.
        if ((flags and 3) == 2 && composer.t()) {
            composer.v()
        } else {
            t3_2.a(
                e_2.a(R.mipmap.clear, composer, 0),
                "clearIcon",
                h5_2.n(b0_2.d0, 16f),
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

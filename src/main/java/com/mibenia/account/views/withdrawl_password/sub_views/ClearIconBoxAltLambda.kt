/*
 * Emits R.mipmap.clear with the string "clearIcon" through d0_2.a, and ClearIconBoxContent wraps
 * this object in f_2 as clearIconBoxTwo.
 */
package com.mibenia.account.views.withdrawl_password.sub_views

import androidx.compose.foundation.layout.h5_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.runtime.y_2
import androidx.compose.ui.b0_2

import coil.compose.d0_2

import com.mibenia.game.R

internal object ClearIconBoxAltLambda : (x_2, y_2, Int) -> Unit {
    override fun invoke(
        boxScope: x_2,
        composer: y_2,
        flags: Int
    ) {
        // Flags 16 or 18 mask to 16, so if composer.t() is true only composer.v() runs; flags 17
        // masks to 17 and always reaches d0_2.a.
        if ((flags and 0x11) == 16 && composer.t()) {
            composer.v()
        } else {
            d0_2.a(
                R.mipmap.clear,
                "clearIcon",
                h5_2.e(h5_2.r(b0_2.d0, 16f), 16f),
                null,
                0.0f,
                composer,
                432,
                4088
            )
        }
    }
}

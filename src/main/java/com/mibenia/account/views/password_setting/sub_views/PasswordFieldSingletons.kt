/*
 * Holds three prebuilt content lambdas, each wrapped by f_2 with its own integer key and false.
 * All three bodies are the same: they pass R.mipmap.clear, the description "clearIcon" and a value
 * built from b0_2.d0 with 16f twice to d0_2.a.
 */
package com.mibenia.account.views.password_setting.sub_views

import androidx.compose.foundation.layout.h5_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.runtime.internal.f_2
import androidx.compose.runtime.y_2
import androidx.compose.ui.b0_2
import coil.compose.d0_2
import com.mibenia.game.R

object PasswordFieldSingletons {

    val lambda1 = f_2(
        -285486023,
        { scope: x_2, composer: y_2, changed: Int ->
            if ((changed and 0x11) == 16 && composer.t()) {
                // The mask 0x11 keeps bits 0 and 4 of changed: changed = 16 gives 16, and with
                // composer.t() true only this call runs, whereas 17 gives 17 and 0 gives 0, so the
                // icon call runs instead.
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
                    4088,
                )
            }
        },
        false,
    )

    /**
     * Differs from lambda1 only in its key, 2143823262, and likewise lambda3 below only in its own
     * key.
     */
    val lambda2 = f_2(
        2143823262,
        { scope: x_2, composer: y_2, changed: Int ->
            if ((changed and 0x11) == 16 && composer.t()) {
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
                    4088,
                )
            }
        },
        false,
    )

    val lambda3 = f_2(
        1376733973,
        { scope: x_2, composer: y_2, changed: Int ->
            if ((changed and 0x11) == 16 && composer.t()) {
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
                    4088,
                )
            }
        },
        false,
    )
}

/*
 * Holds four prebuilt content lambdas taking scope, composer and changed, each wrapped by f_2 with
 * its own integer key and false. The first three pass R.mipmap.clear with "clearIcon" and a value
 * built from 16f twice to d0_2.a. PasswordActionButton uses lambda1 and ForgotPasswordButton uses
 * lambda3 as throttleClickable content. lambda4 turns R.string.forgot_password into a string
 * through i_2.b and hands it to s00.b with a p1_2 built from linkTextColor.
 */
package com.mibenia.account.views.password_setting.sub_views

import androidx.compose.foundation.layout.h5_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.material3.jh
import androidx.compose.material3.s00
import androidx.compose.runtime.internal.f_2
import androidx.compose.runtime.y_2
import androidx.compose.ui.b0_2
import androidx.compose.ui.text.p1_2
import c1.i_2
import coil.compose.d0_2
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.game.R

object PasswordPageSingletons {

    val lambda1 = f_2(
        -1478508016,
        { scope: x_2, composer: y_2, changed: Int ->
            if ((changed and 0x11) == 16 && composer.t()) {
                // As in the other three-parameter lambdas here, 0x11 keeps bits 0 and 4 of
                // changed. Only a result of exactly 16, with composer.t() returning true, reaches
                // this call; changed = 17 or 1 goes on to d0_2.a.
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
     * Has the same body as lambda1, and only its key, -779370809, differs.
     */
    val lambda2 = f_2(
        -779370809,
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
        773716552,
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

    val lambda4 = f_2(
        -1025174420,
        { scope: x_2, composer: y_2, changed: Int ->
            if ((changed and 0x11) == 16 && composer.t()) {
                composer.v()
            } else {
                // The positional arguments after the text are null, 0 or false. The colour comes
                // in through the p1_2 built below from linkTextColor and the same y_2.c(14) value
                // that PasswordHintMessage passes directly.
                s00.b(
                    i_2.b(composer, R.string.forgot_password),
                    null,
                    0L,
                    0L,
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
                    p1_2(
                        getExtendedColors(jh.a, composer).linkTextColor,
                        androidx.compose.ui.unit.y_2.c(14),
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0,
                        0L,
                        null,
                        16777212,
                    ),
                    composer,
                    0,
                    0,
                    65534,
                )
            }
        },
        false,
    )
}

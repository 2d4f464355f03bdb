/*
 * Holds six fixed wallet icons, each a singleton lambda that draws one mipmap image. Each lambda
 * is wrapped in its own f_2 field with a distinct integer key and false as the third argument.
 * BackIcon and CustomServiceIcon take a scope and skip on changed masked with 17 equal to 16. The
 * other four take only composer and changed and skip on a mask of 3 equal to 2; in every icon the
 * skip also requires composer.t(). TelephoneIcon and ClearIcon hand a resource id to coil's
 * d0_2.a, while the rest load the image through e_2.a and draw it with t3_2.a.
 */
package com.mibenia.wallet.views

import androidx.compose.foundation.layout.h5_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.foundation.layout.z3_2
import androidx.compose.foundation.t3_2
import androidx.compose.runtime.internal.f_2
import androidx.compose.runtime.y_2
import androidx.compose.ui.b0_2

import c1.e_2

import coil.compose.d0_2

import com.mibenia.game.R

object WalletIcons {
    internal object BackIcon : Function3<x_2, y_2, Int, Unit> {
        /**
         * scope is never read; only changed and composer.t() decide the outcome.
         */
        override fun invoke(scope: x_2, composer: y_2, changed: Int) {
            // A changed value of 16 gives 16 and 17 equal to 16, so composer.t() is consulted. A
            // changed value of 0 or 17 always draws.
            if (changed and 17 == 16 && composer.t()) {
                composer.v()
            } else {
                t3_2.a(
                    e_2.a(R.mipmap.back, composer, 0),
                    "back",
                    h5_2.n(
                        z3_2.j(
                            b0_2.d0,
                            12f,
                            0.0f,
                            12f,
                            0.0f,
                            10
                        ),
                        28f
                    ),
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

    internal object CustomServiceIcon : Function3<x_2, y_2, Int, Unit> {
        override fun invoke(scope: x_2, composer: y_2, changed: Int) {
            if (changed and 17 == 16 && composer.t()) {
                composer.v()
            } else {
                // Unlike the other icons, this one gets no fixed numeric size; the modifier is
                // b0_2.d0 chained with h5_2.c.
                t3_2.a(
                    e_2.a(R.mipmap.custom_service, composer, 0),
                    "custom_service",
                    b0_2.d0.d0(h5_2.c),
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

    @JvmField
    val backIcon: f_2 = f_2(
        -226724125,
        BackIcon,
        false
    )
    @JvmField
    val customServiceIcon: f_2 = f_2(
        1913912268,
        CustomServiceIcon,
        false
    )

    internal object TelephoneIcon : Function2<y_2, Int, Unit> {
        override fun invoke(composer: y_2, changed: Int) {
            // A changed value of 2 gives 2 and 3 equal to 2, so composer.t() is consulted. A
            // changed value of 0, 1 or 3 always draws.
            if (changed and 3 == 2 && composer.t()) {
                composer.v()
            } else {
                // Gets a resource id rather than an e_2.a result, and 28f is passed to both h5_2.r
                // and h5_2.e.
                d0_2.a(
                    R.mipmap.telephone,
                    "telephoneIcon",
                    h5_2.e(h5_2.r(b0_2.d0, 28f), 28f),
                    null,
                    0.0f,
                    composer,
                    432,
                    4088
                )
            }
        }
    }

    internal object ClearIcon : Function2<y_2, Int, Unit> {
        override fun invoke(composer: y_2, changed: Int) {
            if ((changed and 3) == 2 && composer.t()) {
                composer.v()
            } else {
                // Draws the same R.mipmap.clear at 16f as ClearInputIcon, but through coil's
                // d0_2.a with h5_2.r and h5_2.e rather than through e_2.a with h5_2.n.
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

    // 验证码图标
    internal object VerifyCodeIcon : Function2<y_2, Int, Unit> {
        override fun invoke(composer: y_2, changed: Int) {
            if (changed and 3 == 2 && composer.t()) {
                composer.v()
            } else {
                t3_2.a(
                    e_2.a(
                        R.mipmap.verify_code,
                        composer,
                        0
                    ),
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

    // 清空图标
    internal object ClearInputIcon : Function2<y_2, Int, Unit> {
        override fun invoke(composer: y_2, changed: Int) {
            if (changed and 3 == 2 && composer.t()) {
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

    /**
     * clearIcon and clearInputIcon both show R.mipmap.clear; the one a caller picks decides which
     * drawing path runs.
     */
    @JvmField
    val clearIcon: f_2 = f_2(-661334303, ClearIcon, false)

    @JvmField
    val verifyCodeIcon: f_2 = f_2(2124262113, VerifyCodeIcon, false)

    @JvmField
    val clearInputIcon: f_2 = f_2(-1318409273, ClearInputIcon, false)

    @JvmField
    val telephoneIcon: f_2 = f_2(550997115, TelephoneIcon, false)
}

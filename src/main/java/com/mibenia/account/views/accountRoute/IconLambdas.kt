/*
 * Provides three shared icon blocks, copy, camera and setting, each exposed through a @JvmField
 * wrapper around a nested object with its own fixed key. Each invoke loads a mipmap painter and
 * emits one t3_2 image with a literal content string. They differ in the modifier passed: null for
 * copy, a 16f size placed through the scope for camera, and h5_2.c for setting. Camera alone folds
 * a check on its scope into the skip decision.
 */
package com.mibenia.account.views.accountRoute

import androidx.compose.foundation.layout.h5_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.foundation.t3_2
import androidx.compose.runtime.y_2
import androidx.compose.ui.b0_2

import res.ResourcePainters

object IconLambdas {

    @JvmField
    val copyIconLambda = androidx.compose.runtime.internal.f_2(-515052533, CopyIconLambda, false)

    @JvmField
    val cameraIconLambda = androidx.compose.runtime.internal.f_2(2101986888, CameraIconLambda, false)

    @JvmField
    val settingIconLambda = androidx.compose.runtime.internal.f_2(1262844965, SettingIconLambda, false)

    internal object CopyIconLambda : Function3<x_2, y_2, Int, Unit> {

        override fun invoke(scope: x_2, composer: y_2, changed: Int) {
            if (((changed and 0x11) != 16) || !composer.t()) {
                val painter = ResourcePainters.painter(com.mibenia.game.R.mipmap.copy, composer, 0)
                // Copy passes null where the other icons pass a modifier, along with 48 and 124 in
                // place of 432 and 120.
                t3_2.a(
                    painter,
                    "copy",
                    null, null, null,
                    0f, composer, 48, 124
                )
            } else {
                composer.v()
            }
        }
    }

    internal object CameraIconLambda : Function3<x_2, y_2, Int, Unit> {

        override fun invoke(scope: x_2, composer: y_2, changed: Int) {
            // The scope counts as changed unless the caller already reported on it
            var dirty = changed
            if ((changed and 6) == 0) {
                dirty = changed or (if (composer.L(scope)) 4 else 2)
            }
            // 0x13 is 19. changed 16 with a false scope check gives dirty 18, which may skip; a
            // true check gives 20, which masks to 16, so the icon is drawn again.
            if (((dirty and 0x13) != 18) || !composer.t()) {
                val painter = ResourcePainters.painter(com.mibenia.game.R.mipmap.cammera, composer, 0)
                val modifier = h5_2.n(
                    b0_2.d0,
                    16f
                )

                // scope.g receives the 16f modifier and the alignment f_2.a_2.j, so where the icon
                // sits depends on the scope it is invoked in.
                t3_2.a(
                    painter,
                    "camera",
                    scope.g(
                        modifier,
                        androidx.compose.ui.f_2.a_2.j
                    ), null, null,
                    0f, composer, 48, 120
                )
            } else {
                composer.v()
            }
        }
    }

    internal object SettingIconLambda : Function3<x_2, y_2, Int, Unit> {

        override fun invoke(scope: x_2, composer: y_2, changed: Int) {
            if (((changed and 0x11) != 16) || !composer.t()) {
                val painter = ResourcePainters.painter(com.mibenia.game.R.mipmap.setting, composer, 0)
                // h5_2.c is the modifier handed to the image below.
                val fillSize = h5_2.c
                b0_2.d0.d0(fillSize)
                t3_2.a(
                    painter,
                    "setting",
                    fillSize, null, null,
                    0f, composer, 432, 120
                )
            } else {
                composer.v()
            }
        }
    }


}

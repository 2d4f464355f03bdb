/*
 * Draws the triangle mipmap as an image labelled chevronIcon, feeding rotation.value into its
 * modifier so the drawn angle follows whatever value that state holds when this runs.
 */
package com.mibenia.login_register

import androidx.compose.foundation.layout.h5_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.foundation.t3_2
import androidx.compose.runtime.x7
import androidx.compose.runtime.y_2
import resources.PainterResources

internal class ChevronIconContent(val rotation: x7) :
    (x_2, y_2, Int) -> Unit {
    override fun invoke(boxScope: x_2, composer: y_2, changed: Int) {
        if ((changed and 0x11) == 16 && composer.t()) composer.v()
        else {
            val chevron = PainterResources.painterResource(com.mibenia.game.R.mipmap.triangle, composer, 0)
            val modifier = androidx.compose.ui.b0_2.d0
            val size = 20f
            // rotation.value must be a Number because it is cast before toFloat. The same 20f is
            // passed to both h5_2 calls that wrap the base modifier.
            t3_2.a(
                chevron,
                "chevronIcon",
                androidx.compose.ui.draw.d0_2.a(h5_2.e(h5_2.r(modifier, size), size), (rotation.value as Number).toFloat()),
                null,
                null,
                0.0f,
                composer,
                48,
                120,
            )
        }
    }
}

/*
 * Draws the clear mipmap, described as "clearIcon", with 16f passed to both h5_2 calls. It reads
 * no view model state and is shared through ComposableSingletons.ClearIconLambda.
 */
package com.mibenia.account.views.security_question

import androidx.compose.foundation.layout.h5_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.runtime.y_2
import androidx.compose.ui.b0_2
import coil.compose.d0_2
import com.mibenia.game.R

internal object ClearIconContent : (x_2, y_2, Int) -> Unit {
    override fun invoke(box: x_2, composer: y_2, changed: Int) {
        // Only composer.v() runs when changed masked by 0x11 equals 16 and composer.t() is true.
        if ((changed and 0x11) != 16 || !composer.t()) {
            val icon: Int = R.mipmap.clear
            d0_2.a(
                icon,
                "clearIcon",
                h5_2.e(h5_2.r(b0_2.d0, 16f), 16f),
                null,
                0.0f,
                composer,
                432,
                4088
            )
        } else {
            composer.v()
        }
    }
}

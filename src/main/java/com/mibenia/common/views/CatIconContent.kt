/*
 * Draws R.mipmap.cat through loadImage on b0_2.d0 passed through h5_2.r with 44f and h5_2.e with
 * 60f, or calls composer.v() instead.
 */
package com.mibenia.common.views

import androidx.compose.foundation.layout.h5_2
import androidx.compose.runtime.y_2
import androidx.compose.ui.b0_2
import com.mibenia.game.R

internal object CatIconContent : (b0_2, y_2, Int) -> Unit {
    override operator fun invoke(m: b0_2, composer: y_2, changed: Int) {
        // Only values whose 0x11 bits equal 16, such as 16 or 0x30, reach composer.t().
        if (changed and 0x11 != 16 || !composer.t()) {
            val modifier = b0_2.d0
            loadImage(
                R.mipmap.cat, h5_2.e(h5_2.r(modifier, 44f), 60f), composer,
                48,
                0,
            )
        } else {
            composer.v()
        }
    }
}

/*
 * Draws the first-name leading icon by passing the firstname mipmap, the string "leading" and
 * Modifier with 24f through h5_2.n into t3_2.a. It reads no state, so the single object instance
 * serves every use.
 */
package com.mibenia.login_register.kyc_verify.views

import androidx.compose.foundation.layout.h5_2
import androidx.compose.foundation.t3_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.mibenia.game.R

object FirstNameIconContent : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips when the low two bits of changed equal 2 and the composer is skipping. For
        // example, changed=2 skips and changed=0 draws.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            t3_2.a(
                c1.e_2.a(R.mipmap.firstname, composer, 0),
                "leading",
                h5_2.n(
                    Modifier, 24f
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

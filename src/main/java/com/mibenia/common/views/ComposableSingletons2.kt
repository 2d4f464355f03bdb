/*
 * Holds two prebuilt composable lambdas that draw the cancel and confirm labels with a font size
 * built from 14. They differ only in the string resource and in the extended color they read:
 * secondaryTextColor for cancel, accentColor for confirm. Each is a static field, so callers share
 * one instance instead of building a lambda on each composition.
 */
package com.mibenia.common.views

import androidx.compose.foundation.layout.x_2
import androidx.compose.material3.jh
import androidx.compose.material3.s00
import androidx.compose.runtime.y_2
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.game.R

object ComposableSingletons2 {
    @JvmField
    val cancelLabelLambda: androidx.compose.runtime.internal.f_2 = androidx.compose.runtime.internal.f_2(
        -600806179,
        object : (x_2, y_2, Int) -> Unit {
            override fun invoke(scope: x_2, composer: y_2, changed: Int) {
                // The body is skipped only when the bits of changed under 0x11 equal exactly 0x10
                // and composer.t() returns true. In that case composer.v() is called and no text
                // is drawn.
                if (changed and 0x11 == 0x10 && composer.t()) {
                    composer.v()
                    return
                }
                val text = c1.i_2.b(composer, R.string.cancel)
                val fontSize = androidx.compose.ui.unit.y_2.c(14)
                val color = getExtendedColors(jh.a, composer).secondaryTextColor
                s00.b(
                    text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    androidx.compose.ui.text.p1_2(color, fontSize, null, null, 0L, null, 0, 0, 0L, null, 16777212),
                    composer, 0, 0, 65534
                )
            }
        },
        false
    )

    @JvmField
    val confirmLabelLambda: androidx.compose.runtime.internal.f_2 = androidx.compose.runtime.internal.f_2(
        779130246,
        object : (x_2, y_2, Int) -> Unit {
            override fun invoke(scope: x_2, composer: y_2, changed: Int) {
                // Same skip test as the cancel label; only the string and the color below differ.
                if (changed and 0x11 == 0x10 && composer.t()) {
                    composer.v()
                    return
                }
                val text = c1.i_2.b(composer, R.string.confirm)
                val fontSize = androidx.compose.ui.unit.y_2.c(14)
                val color = getExtendedColors(jh.a, composer).accentColor
                s00.b(
                    text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    androidx.compose.ui.text.p1_2(color, fontSize, null, null, 0L, null, 0, 0, 0L, null, 16777212),
                    composer, 0, 0, 65534
                )
            }
        },
        false
    )
}

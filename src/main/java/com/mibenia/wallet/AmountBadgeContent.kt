/*
 * Renders an amount as a plus-prefixed grouped number in the theme's amountTextColor, then adds up
 * to two images inside the same scope. The changed bitmask and composer.t() decide whether the
 * whole body runs or composer.v() is called in its place. The bottom-end image depends only on the
 * showBottomBadge flag. The top-start image depends only on amountValue.
 */
package com.mibenia.wallet

import androidx.compose.foundation.layout.h5_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.foundation.shape.o_2
import androidx.compose.foundation.t3_2
import androidx.compose.material3.jh
import androidx.compose.material3.s00
import androidx.compose.runtime.y_2
import androidx.compose.ui.b0_2
import androidx.compose.ui.draw.q_2
import androidx.compose.ui.f_2
import androidx.compose.ui.text.font.a1_2

import c1.e_2

import com.mibenia.common.extend.NumberFormatExt
import com.mibenia.common.theme.ThemeExtensions
import com.mibenia.game.R

internal class AmountBadgeContent(
    private val amountValue: Int,
    private val showBottomBadge: Boolean
) : Function3<x_2, y_2, Int, Unit> {
    override fun invoke(scope: x_2, composer: y_2, changed: Int) {
        // Marks whether the scope argument changed since the last composition
        val dirty = if (changed and 6 == 0) changed or (if (composer.L(scope)) 4 else 2) else changed
        // Worked case: changed 0 with composer.L(scope) true gives dirty 4, and 4 and 19 is 0, so
        // the body runs. Dirty 18 gives 18 and 19 equal to 18, so the body is skipped whenever
        // composer.t() is true.
        if (dirty and 19 == 18 && composer.t()) {
            composer.v()
        } else {
            // The pattern ends in a single mandatory 0 digit, so an amountValue of 0 still yields
            // a digit after the plus sign.
            val text = "+".plus(NumberFormatExt.formatNumber("###,###,###,##0", amountValue))
            val textColor = ThemeExtensions.getExtendedColors(jh.a, composer).amountTextColor
            val fontWeight = a1_2(700)
            s00.b(
                text,
                null,
                textColor,
                androidx.compose.ui.unit.y_2.c(16),
                null,
                fontWeight,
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
                null,
                composer,
                199680,
                0,
                131026
            )
            // This call with its fixed key and composer.D() below enclose only the showBottomBadge
            // branch. The amountValue check after them is outside that pair.
            composer.M(-1102643641)
            if (showBottomBadge) {
                t3_2.a(
                    e_2.a(R.mipmap.amount_bottom_end, composer, 0),
                    "amount_bottom_end",
                    scope.g(
                        q_2.a(
                            h5_2.n(b0_2.d0, 14f),
                            o_2.b(0f, 0f, 8f, 0f)
                        ),
                        f_2.a_2.j
                    ),
                    null,
                    null,
                    0.0f,
                    composer,
                    48,
                    120
                )
            }

            composer.D()
            // Matches only exactly 200. An amountValue of 199 or 2000 draws no top-start image,
            // whatever showBottomBadge is.
            if (amountValue == 200) {
                t3_2.a(
                    e_2.a(R.mipmap.amount_top_start, composer, 0),
                    "amount_top_start",
                    scope.g(
                        q_2.a(
                            h5_2.o(b0_2.d0, 28f, 14f),
                            o_2.b(8f, 0f, 0f, 0f)
                        ),
                        f_2.a_2.b
                    ),
                    null,
                    null,
                    0.0f,
                    composer,
                    48,
                    120
                )
            }


        }
    }
}

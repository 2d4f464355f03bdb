/*
 * Draws the deduction-detail instruction string as one lazy list item. It uses the theme's hint
 * text colour, 12 passed through y_2.c, and 16f and 12f given to z3_2.g on the base modifier.
 */
package com.mibenia.wallet.views.deduction_detail

import androidx.compose.foundation.layout.z3_2
import androidx.compose.foundation.lazy.w_2
import androidx.compose.material3.jh
import androidx.compose.material3.s00
import androidx.compose.runtime.y_2
import androidx.compose.ui.b0_2

import com.mibenia.common.theme.getExtendedColors
import com.mibenia.game.R

@Suppress("GoodPractice")
internal object InstructionTextContent : (w_2, y_2, Int) -> Unit {
    /**
     * 功能说明：显示扣款明细的说明文字。
     *
     * @param scope Compose scope参数。
     * @param composer Compose composer参数。
     * @param changed Compose 变更标记参数。
     * @return 无返回值。
     */
    override fun invoke(scope: w_2, composer: y_2, changed: Int) {
        // Only composer.v() runs when changed has bit 0x10 set, bit 0x01 clear and composer.t() is
        // true. For example, changed 16 can take this branch, while 17 and 0 never do.
        if ((changed and 0x11) == 16 && composer.t()) {
            composer.v()
        } else {
            val text = c1.i_2.b(composer, R.string.deduction_detail_instruction)
            val color = jh.a.getExtendedColors(composer).hintText
            val fontSize = androidx.compose.ui.unit.y_2.c(12)
            s00.b(
                text,
                z3_2.g(b0_2.d0, 16f, 12f),
                color,
                fontSize,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer,
                3120, 0, 131056
            )
        }
    }
}

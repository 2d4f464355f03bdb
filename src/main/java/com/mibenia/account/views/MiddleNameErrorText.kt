/*
 * Draws one hint line for the middle-name field from the length of viewModel.middleName alone. It
 * does not consult isHasNotMiddleName. Each branch brackets an identical styled text call between
 * composer.M and composer.D and changes only the string resource and the number passed to
 * composer.M.
 */
package com.mibenia.account.views

import androidx.compose.foundation.layout.z3_2
import androidx.compose.material3.jh
import androidx.compose.material3.s00
import androidx.compose.runtime.y_2
import androidx.compose.ui.b0_2
import c1.i_2
import com.mibenia.account.vm.FullNameVM
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.game.R

internal class MiddleNameErrorText(private val viewModel: FullNameVM) :
    (y_2, Int) -> Unit {
    override fun invoke(composer: y_2, changed: Int) {
        // With the low two bits of changed equal to 2 and composer.t() returning true, only
        // composer.v() is called and the text is not drawn.
        if ((changed and 0x3) == 0x2 && composer.t()) composer.v()
        else if (viewModel.middleName.isEmpty()) {
            composer.M(-1685808855)
            s00.b(
                i_2.b(composer, R.string.empty_hint),
                z3_2.j(b0_2.d0, 33f, 4f, 0.0f, 0.0f, 12),
                getExtendedColors(jh.a, composer).hintColor,
                androidx.compose.ui.unit.y_2.c(14),
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 3120, 0, 131056
            )
            composer.D()
        } else if (viewModel.middleName.length > 40) {
            composer.M(-1685457811)
            s00.b(
                i_2.b(composer, R.string.max_40),
                z3_2.j(b0_2.d0, 33f, 4f, 0.0f, 0.0f, 12),
                getExtendedColors(jh.a, composer).hintColor,
                androidx.compose.ui.unit.y_2.c(14),
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 3120, 0, 131056
            )
            composer.D()
        } else if (viewModel.middleName.length < 2) {
            composer.M(-1685111634)
            s00.b(
                i_2.b(composer, R.string.min_2),
                z3_2.j(b0_2.d0, 33f, 4f, 0.0f, 0.0f, 12),
                getExtendedColors(jh.a, composer).hintColor,
                androidx.compose.ui.unit.y_2.c(14),
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 3120, 0, 131056
            )
            composer.D()
        } else {
            composer.M(-1684796023)
            s00.b(
                i_2.b(composer, R.string.no_symbols),
                z3_2.j(b0_2.d0, 33f, 4f, 0.0f, 0.0f, 12),
                getExtendedColors(jh.a, composer).hintColor,
                androidx.compose.ui.unit.y_2.c(14),
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 3120, 0, 131056
            )
            composer.D()
        }
    }
}

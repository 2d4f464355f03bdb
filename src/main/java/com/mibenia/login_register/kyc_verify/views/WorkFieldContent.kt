/*
 * Renders the nature-of-work selector row as a ValueItem with a down-arrow icon and 12sp
 * inputTextColor value text. The row shows either the chosen work or, when none is chosen, the
 * R.string.nature_of_work prompt. Both the displayed value and the second ValueItem argument come
 * from whether viewModel.selectedWork is null, so a selection made through the event handler
 * updates both on the next run.
 */
package com.mibenia.login_register.kyc_verify.views

import androidx.compose.foundation.layout.h5_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.views.ValueItem
import com.mibenia.game.R
import com.mibenia.login_register.kyc_verify.vm.KycVerifyFillInfoVM

class WorkFieldContent(private val viewModel: KycVerifyFillInfoVM) : Function3<x_2, Composer, Int, Unit> {
    override fun invoke(scope: x_2, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Modifier.then(h5_2.c)
            // True exactly when no work is chosen. For example, null gives true, and "Teacher"
            // gives false.
            val showError = viewModel.selectedWork == null
            val valueTextStyle = TextStyle(
                color = getExtendedColors(MaterialTheme, composer).inputTextColor,
                fontSize = 12.sp
            )
            composer.M(96371191)
            // With selectedWork null, the prompt string is shown. With selectedWork "Teacher",
            // that string is shown as is.
            val value = if (viewModel.selectedWork == null) {
                c1.i_2.b(composer, R.string.nature_of_work)
            } else {
                viewModel.selectedWork ?: ""
            }
            composer.D()
            ValueItem(
                h5_2.c,
                showError,
                value,
                null,
                R.mipmap.down_arrow,
                valueTextStyle,
                null,
                true,
                composer,
                12582918,
                72
            )
        }
    }
}

/*
 * Draws the value of the nature-of-work field box through ValueItem and reads
 * viewModel.selectedWork on each composition. It passes a full-size modifier, a flag that is true
 * when no work is selected, the label, a down-arrow trailing icon, a 12sp inputTextColor style and
 * showNecessary true. This is the same shape of call as SalarySourceDropdownContent.
 */
package com.mibenia.login_register.kyc_verify.views

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.views.ValueItem
import com.mibenia.game.R
import com.mibenia.login_register.kyc_verify.vm.KycVerifyFillInfoVM

class WorkFieldContent(private val viewModel: KycVerifyFillInfoVM) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        val showError = viewModel.selectedWork == null
        val valueTextStyle = TextStyle(
            color = MaterialTheme.getExtendedColors().inputTextColor,
            fontSize = 12.sp
        )
        // A null selection gives the nature_of_work string and a true flag. An empty string is not
        // null, so it shows blank with a false flag; WorkNatureContent instead treats an empty
        // string as no selection.
        val value = if (viewModel.selectedWork == null) {
            stringResource(R.string.nature_of_work)
        } else {
            viewModel.selectedWork ?: ""
        }
        ValueItem(
            Modifier.fillMaxSize(),
            showError,
            value,
            trailingIcon = R.mipmap.down_arrow,
            selectedTextStyle = valueTextStyle,
            showNecessary = true,
        )
    }
}

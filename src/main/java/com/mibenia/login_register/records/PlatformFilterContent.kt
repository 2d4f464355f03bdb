package com.mibenia.login_register.records

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mibenia.common.views.ListPickerDialog
import com.mibenia.game.R
import com.mibenia.login_register.funds_details.FundsDetailsVM

internal class PlatformFilterContent(
    private val viewModel: FundsDetailsVM
) {
    @Composable
    operator fun invoke() {
        // Both selection handlers share the view model and differ only by code, 0 for the selected
        // check and 1 for storing the firm. Dismissing sends code 8.
        val isSelected = FundsSelectionHandler(viewModel, 0)
        val onSelect = FundsSelectionHandler(viewModel, 1)
        val onDismiss = RecordsDialogToggleAction(viewModel, 8)
        ListPickerDialog(
            title = stringResource(R.string.choose_platform),
            items = viewModel.bettingHistoryMethodList,
            label = { Text(FirmNameFormatter2(it)) },
            isSelected = { isSelected(it) as Boolean },
            onSelect = { onSelect(it) },
            onDismiss = { onDismiss() }
        )
    }

}

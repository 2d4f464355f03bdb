package com.mibenia.login_register.records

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
        // Both selection handlers share the view model and differ only by code, 0 for an item and
        // 1 for a firm. Dismissing sends code 8.
        ListPickerDialog(
            dialogTitle = stringResource(R.string.choose_platform),
            items = viewModel.bettingHistoryMethodList,
            itemLabel = FirmNameFormatter2,
            onItemSelected = FundsSelectionHandler(viewModel, 0),
            onFirmSelected = FundsSelectionHandler(viewModel, 1),
            onDismissRequest = RecordsDialogToggleAction(viewModel, 8)
        )
    }

}

package com.mibenia.login_register.records

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mibenia.common.views.ListPickerDialog
import com.mibenia.login_register.funds_details.FundsDetailsVM

@Composable
fun HeaderRight(viewModel: FundsDetailsVM) {
    // Picking a firm stores it as the transfer-in firm; the null entry stands for all. Dismissing
    // only clears the dialog flag.
    ListPickerDialog(
        title = stringResource(com.mibenia.game.R.string.all_in),
        items = viewModel.getGameFirmResponseList,
        label = { Text(getGameFirmText(it)) },
        isSelected = { viewModel.selectedAllIn?.firmType == it?.firmType },
        onSelect = { viewModel.selectedAllIn = it },
        onDismiss = { viewModel.showSelectAllInDialog = false }
    )
}

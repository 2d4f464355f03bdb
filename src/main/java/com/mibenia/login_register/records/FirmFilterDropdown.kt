package com.mibenia.login_register.records

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mibenia.common.views.ListPickerDialog
import com.mibenia.login_register.funds_details.FundsDetailsVM

@Composable
fun HeaderRight(viewModel: FundsDetailsVM) {
    // Picking a firm stores its name as the order type, and picking the "all" title sets it to
    // null. Dismissing only clears the dialog flag.
    ListPickerDialog(
        selectedTitle = stringResource(com.mibenia.game.R.string.all_in),
        itemList = viewModel.getGameFirmResponseList,
        itemTitle = { getGameFirmText(it) },
        onItemSelected = { viewModel.selectedOrderType = it?.firmName },
        onItemSelfSelected = { viewModel.selectedOrderType = null },
        hideDialog = { viewModel.showTypeOptionsSelectDialog = false }
    )
}

package com.mibenia.login_register.records

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.mibenia.common.views.ListPickerDialog
import com.mibenia.login_register.funds_details.FundsDetailsVM

/**
 * Lists depositConfigsResponseList, with each entry labelled by PayeeNameOrDefault. The handlers
 * are remembered per view model, so the dialog gets the same instances across recompositions.
 */
internal fun DepositMethodPicker(
    viewModel: FundsDetailsVM,
): @Composable () -> Unit = {
    val vm = viewModel
    val title = stringResource(
        com.mibenia.game.R.string.choose_method,
    )
    val items = vm.depositConfigsResponseList
    ListPickerDialog(
        title,
        items,
        PayeeNameOrDefault,
        remember(vm) { FundsSelectionHandler(vm, 8) },
        remember(vm) { FundsSelectionHandler(vm, 9) },
        remember(vm) { RecordsDialogDismissAction(vm, 0) },
    )
}

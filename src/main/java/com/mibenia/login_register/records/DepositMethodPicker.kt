/*
 * Returns a composable list-picker dialog over the view model's deposit configs. Each config is
 * labelled with its payee name, and selection checks, picks and dismissal go to handlers
 * remembered per view model.
 */
package com.mibenia.login_register.records

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.mibenia.common.views.ListPickerDialog
import com.mibenia.login_register.funds_details.FundsDetailsVM

/**
 * The selection check's result is cast to Boolean, so the handler built with 8 must return a
 * Boolean for every item or the cast throws.
 */
internal fun DepositMethodPicker(
    viewModel: FundsDetailsVM,
): @Composable () -> Unit = {
    val vm = viewModel
    val title = stringResource(
        com.mibenia.game.R.string.choose_method,
    )
    val items = vm.depositConfigsResponseList
    val isSelected = remember(vm) { FundsSelectionHandler(vm, 8) }
    val onSelect = remember(vm) { FundsSelectionHandler(vm, 9) }
    val onDismiss = remember(vm) { RecordsDialogDismissAction(vm, 0) }
    ListPickerDialog(
        title,
        items,
        { Text(PayeeNameOrDefault(it)) },
        { isSelected(it) as Boolean },
        { onSelect(it) },
        { onDismiss() },
    )
}

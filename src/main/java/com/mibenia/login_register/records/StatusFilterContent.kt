/*
 * Shows a status picker dialog driven by the view model. Item labels come from
 * WithdrawMethodNameMapper, while the selection check, the pick and the dismissal are delegated to
 * handler objects built from the view model and a variant number.
 */
package com.mibenia.login_register.records

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import com.mibenia.common.views.ListPickerDialog
import com.mibenia.game.R
import com.mibenia.login_register.funds_details.FundsDetailsVM
import com.mibenia.login_register.funds_details.RecordsStatusBean

@Composable
internal fun StatusFilterContent(
    viewModel: FundsDetailsVM,
    items: List<RecordsStatusBean>
) {
    val dialogTitle = stringResource(R.string.choose_status)
    val itemLabelMapper = WithdrawMethodNameMapper
    // remember keyed on viewModel keeps each handler across recompositions and builds a new one
    // only when a different view model instance arrives.
    val isSelected = remember(viewModel) {
        FundsSelectionHandler(viewModel, 6)
    }

    val onSelect = remember(viewModel) {
        FundsSelectionHandler(viewModel, 7)
    }

    val onCancel = remember(viewModel) {
        RecordsDialogToggleAction(
            viewModel, 29
        )
    }

    // The selection handler's result is cast to Boolean, so it must return a Boolean for every
    // item or the cast throws.
    ListPickerDialog(
        title = dialogTitle,
        items = items,
        label = { Text(itemLabelMapper(it)) },
        isSelected = { isSelected(it) as Boolean },
        onSelect = { onSelect(it) },
        onDismiss = { onCancel() }
    )
}

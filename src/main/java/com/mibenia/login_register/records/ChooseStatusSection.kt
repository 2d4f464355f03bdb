/*
 * Returns a composable that opens a list picker of RecordsStatusBean items. It sends selection
 * checks, picks and dismissal to handlers built on the shared view model.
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

/**
 * Each callback is wrapped in remember(vm), so the same lambda instance is kept across
 * recompositions until another vm is passed. The isSelected result is cast to Boolean, and
 * onSelect throws away its result.
 */
internal fun chooseStatusSection(
    items: List<RecordsStatusBean>,
    vm: FundsDetailsVM
): @Composable () -> Unit = {
    ListPickerDialog(
        title = stringResource(id = R.string.choose_status),
        items = items,
        label = { Text(StatusItemLabel(it)) },
        isSelected = remember(vm) {
            { item: RecordsStatusBean -> FundsSelectionHandler(vm, 6)(item) as Boolean }
        },
        onSelect = remember(vm) {
            { item: RecordsStatusBean -> FundsSelectionHandler(vm, 7)(item); Unit }
        },
        onDismiss = remember(vm) {
            { RecordsDialogDismissAction(vm, 15)(); Unit }
        }
    )
}

package com.mibenia.login_register.records

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.mibenia.common.views.ListPickerDialog
import com.mibenia.game.R
import com.mibenia.login_register.funds_details.FundsDetailsVM
import com.mibenia.login_register.funds_details.WithdrawMethodBean

/**
 * Lists the methods for picking one. The selected check and the selection go to the handler with
 * different codes, and dismissal goes to the dismiss action.
 */
@Composable
fun PaymentMethodSelector(
    viewModel: FundsDetailsVM,
    methods: List<Any?>
) {
    val isSelected = remember(viewModel) { FundsSelectionHandler(viewModel, 14) }
    val onSelect = remember(viewModel) { FundsSelectionHandler(viewModel, 15) }
    val onDismiss = remember(viewModel) { RecordsDialogDismissAction(viewModel, 21) }
    @Suppress("UNCHECKED_CAST")
    ListPickerDialog(
        title = stringResource(R.string.choose_method),
        items = methods as List<WithdrawMethodBean>,
        label = { Text(RecordLabelFunction(it)) },
        isSelected = { isSelected(it) as Boolean },
        onSelect = { onSelect(it) },
        onDismiss = { onDismiss() }
    )
}

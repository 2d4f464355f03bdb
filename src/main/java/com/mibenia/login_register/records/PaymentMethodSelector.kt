package com.mibenia.login_register.records

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.mibenia.common.views.ListPickerDialog
import com.mibenia.game.R
import com.mibenia.login_register.funds_details.FundsDetailsVM

/**
 * Lists the methods for picking one. Selection and dismissal go to the handler with different
 * codes, and confirm goes to the dismiss action.
 */
@Composable
fun PaymentMethodSelector(
    viewModel: FundsDetailsVM,
    methods: List<Any?>
) {
    ListPickerDialog(
        title = stringResource(R.string.choose_method),
        options = methods,
        labelFunction = RecordLabelFunction,
        onOptionSelected = remember(viewModel) { FundsSelectionHandler(viewModel, 14) },
        onDismissRequest = remember(viewModel) { FundsSelectionHandler(viewModel, 15) },
        onComfirmRequest = remember(viewModel) { RecordsDialogDismissAction(viewModel, 21) }
    )
}

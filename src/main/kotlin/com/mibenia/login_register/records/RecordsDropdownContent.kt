package com.mibenia.login_register.records

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.mibenia.common.views.ListPickerDialog
import com.mibenia.game.R
import com.mibenia.login_register.funds_details.FundsDetailsVM
import com.mibenia.login_register.funds_details.TransactionsHistoryBean

/**
 * Picker dialog body over items, whose two selection handlers and dismiss action are each cached
 * per vm.
 */
internal class RecordsDropdownContent(val vm: FundsDetailsVM, val items: List<TransactionsHistoryBean>) {
    @Composable
    operator fun invoke() {
        val title = stringResource(R.string.please_select)
        val itemTitleMapper = ItemTitleMapper

        // Each callback is remembered and only recreated when vm changes. Tag 10 here and tag 11
        // below give two distinct handlers over the same vm for the two picker callbacks.
        val selectionHandler = remember(vm) { FundsSelectionHandler(vm, 10) }
        val secondSelectionHandler = remember(vm) { FundsSelectionHandler(vm, 11) }
        // The dismiss action uses its own tag 10, which is separate from the selection handler's
        // tag.
        val dismissAction = remember(vm) { RecordsDialogDismissAction(vm, 10) }

        ListPickerDialog(
            title,
            items,
            { Text(itemTitleMapper(it)) },
            { selectionHandler(it) as Boolean },
            { secondSelectionHandler(it) },
            { dismissAction() },
        )
    }
}

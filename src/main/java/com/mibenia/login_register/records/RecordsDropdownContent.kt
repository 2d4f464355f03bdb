/*
 * Opens a ListPickerDialog titled please_select over the given items, using ItemTitleMapper for
 * each row's text. It passes two FundsSelectionHandler instances (tags 10 and 11) and a
 * RecordsDialogDismissAction. Each of the three is stored in its own keyed composer group, so the
 * slots stay in a fixed order.
 */
package com.mibenia.login_register.records

import androidx.compose.runtime.y_2
import c1.i_2
import com.mibenia.common.views.ListPickerDialog
import com.mibenia.game.R
import com.mibenia.login_register.funds_details.FundsDetailsVM

internal class RecordsDropdownContent(val vm: FundsDetailsVM, val items: List<Any>) :
    Function2<y_2, Int, Unit> {
    override fun invoke(composer: y_2, changed: Int) {
        // With no scope parameter the mask is 3: changed = 2 gives 2 and may skip, while changed =
        // 3 gives 3 and always runs.
        if ((changed and 3) == 2 && composer.t()) {
            composer.v()
        } else {
            val title = i_2.b(composer, R.string.please_select)
            val itemTitleMapper = ItemTitleMapper

            // Each callback is remembered and only recreated when vm changes
            composer.M(-1282108451)
            val vmChanged = composer.m(vm)
            var selectionCached = composer.h()
            if (vmChanged || selectionCached === y_2.a_2.b) {
                // This handler and the one below share a class and differ only in the int passed,
                // 10 versus 11.
                selectionCached = FundsSelectionHandler(vm, 10)
                composer.E(selectionCached)
            }
            val selectionHandler = selectionCached as (Any?) -> Unit
            composer.D()

            composer.M(-1282105584)
            val vmChangedSecond = composer.m(vm)
            var secondSelectionCached = composer.h()
            if (vmChangedSecond || secondSelectionCached === y_2.a_2.b) {
                secondSelectionCached = FundsSelectionHandler(vm, 11)
                composer.E(secondSelectionCached)
            }
            val secondSelectionHandler = secondSelectionCached as (Any?) -> Unit
            composer.D()

            composer.M(-1282103531)
            val vmChangedDismiss = composer.m(vm)
            var dismissCached = composer.h()
            if (vmChangedDismiss || dismissCached === y_2.a_2.b) {
                dismissCached = RecordsDialogDismissAction(vm, 10)
                composer.E(dismissCached)
            }
            val dismissAction = dismissCached as () -> Unit
            composer.D()

            // The items list is handed on as given, so what the picker shows and maps depends
            // entirely on the caller's list.
            ListPickerDialog(
                title,
                items,
                itemTitleMapper,
                selectionHandler,
                secondSelectionHandler,
                dismissAction,
                composer,
                0,
            )
        }
    }
}

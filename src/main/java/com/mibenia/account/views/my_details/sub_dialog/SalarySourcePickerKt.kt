/*
 * Shows the income sources from vm.salarySourceList in the shared selector dialog, with the
 * current choice marked. Labels and keys come from MyDetailsLambda types 1 and 2, and their Any?
 * results are cast back to String and Int. Picking an item calls MyDetailsCallbacks with code 14.
 */
@file:JvmName("SalarySourcePickerKt")

package com.mibenia.account.views.my_details.sub_dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mibenia.account.views.DialogDismissActions
import com.mibenia.account.views.MyDetailsCallbacks
import com.mibenia.account.vm.MyDetailsVM
import com.mibenia.common.views.ItemSelectorDialog
import com.mibenia.game.R

@Composable
fun SalarySourcePicker(vm: MyDetailsVM) {
	val title = stringResource(R.string.source_of_income)
	val items = vm.salarySourceList
	val selected = vm.selectedSalarySource
	// A null salary source name becomes an empty string. Cancel hides the source-of-income dialog.
	ItemSelectorDialog(
		title = title,
		items = items,
		selectedItem = selected,
		itemName = { MyDetailsLambda(1)(it) as String },
		itemId = { MyDetailsLambda(2)(it) as Int },
		onSelect = { MyDetailsCallbacks(vm, 14)(it) },
		onDismiss = DialogDismissActions(vm, 28),
	)
}

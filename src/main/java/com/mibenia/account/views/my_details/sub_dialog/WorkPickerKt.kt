@file:JvmName("WorkPickerKt")

package com.mibenia.account.views.my_details.sub_dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mibenia.account.views.DialogDismissActions
import com.mibenia.account.views.MyDetailsCallbacks
import com.mibenia.account.vm.MyDetailsVM
import com.mibenia.common.views.ItemSelectorDialog
import com.mibenia.game.R

@Composable
fun WorkPicker(vm: MyDetailsVM) {
	val title = stringResource(R.string.nature_of_work)
	val items = vm.workList
	// An empty work string is passed as null, the same as no selection. The name lambda returns
	// the string itself, and the id is the string's hash.
	val selected = vm.selectedWork.takeIf { it?.isNotEmpty() == true }
	ItemSelectorDialog(
		title = title,
		items = items,
		selectedItem = selected,
		itemName = { MyDetailsLambda(3)(it) as String },
		itemId = { (MyDetailsLambda(4)(it) as String).hashCode() },
		onSelect = { MyDetailsCallbacks(vm, 15)(it) },
		onDismiss = DialogDismissActions(vm, 7),
	)
}

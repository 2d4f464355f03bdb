package com.mibenia.account.views.my_details.sub_dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mibenia.account.vm.MyDetailsVM
import com.mibenia.common.views.ItemSelectorDialog
import com.mibenia.game.R

@Composable
fun SalarySourcePicker(vm: MyDetailsVM) {
	val title = stringResource(R.string.source_of_income)
	val items = vm.salarySourceList
	val selected = vm.selectedSalarySource
	// A null salary source name becomes an empty string. Cancel sets the dialog to Non.
	ItemSelectorDialog(
		title = title,
		items = items,
		selected = selected,
		onSelected = MyDetailsLambda(1),
		onDismiss = MyDetailsLambda(2),
		onConfirm = vm::handleSalarySourceSelected,
		onCancelAction = { vm.showDialog.value = MyDataEnum.Non },
	)
}

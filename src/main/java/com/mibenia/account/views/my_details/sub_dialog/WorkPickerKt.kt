package com.mibenia.account.views.my_details.sub_dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mibenia.account.vm.MyDetailsVM
import com.mibenia.common.views.ItemSelectorDialog
import com.mibenia.game.R

@Composable
fun WorkPicker(vm: MyDetailsVM) {
	val title = stringResource(R.string.nature_of_work)
	val items = vm.workList
	// An empty work string is passed as null, the same as no selection. Both item lambdas return
	// the string itself.
	val selected = vm.selectedWork.takeIf { it?.isNotEmpty() == true }
	ItemSelectorDialog(
		title = title,
		items = items,
		selected = selected,
		onSelected = MyDetailsLambda(3),
		onDismiss = MyDetailsLambda(4),
		onConfirm = vm::handleWorkSelected,
		onCancelAction = { vm.showDialog.value = MyDataEnum.Non },
	)
}

package com.mibenia.account.views.my_details.sub_dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import com.mibenia.account.vm.MyDetailsVM
import com.mibenia.common.views.ItemSelectorDialog
import com.mibenia.game.R

@Composable
fun CurrentProvincePicker(vm: MyDetailsVM) {
	// Keyed on vm, so the country reset runs once while this dialog is composed, not on every
	// recomposition.
	LaunchedEffect(vm) {
		DefaultCurrentCountryJob(vm)
	}

	val title = stringResource(R.string.province)
	val items = vm.currentProvinces
	val selected = vm.selectedCurrentProvince
	// MyDetailsLambda(0) returns the province id. Cancel goes to the CURRENT_CITYS dialog.
	ItemSelectorDialog(
		title = title,
		items = items,
		selected = selected,
		onSelected = { it.name },
		onDismiss = MyDetailsLambda(0),
		onConfirm = vm::handleCurrentProvinceSelected,
		onCancelAction = { vm.showDialog.value = MyDataEnum.CURRENT_CITYS },
	)
}

package com.mibenia.account.views.my_details.sub_dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mibenia.account.vm.MyDetailsVM
import com.mibenia.common.views.ItemSelectorDialog
import com.mibenia.game.R

@Composable
fun CityPicker(vm: MyDetailsVM) {
	val title = stringResource(R.string.city)
	val citys = vm.permanentCities
	val selected = vm.selectedPermanentCity
	// Cancel goes back to the CURRENT_PROVICES dialog. The onSelected lambda returns each city's
	// name, and onDismiss returns its id.
	ItemSelectorDialog(
		title = title,
		items = citys,
		selected = selected,
		onSelected = { it.name },
		onDismiss = { it.id },
		onConfirm = vm::handlePermanentCitySelected,
		onCancelAction = { vm.showDialog.value = MyDataEnum.CURRENT_PROVICES },
	)
}

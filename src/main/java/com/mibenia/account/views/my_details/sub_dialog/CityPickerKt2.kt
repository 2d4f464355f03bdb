@file:JvmName("CityPickerKt2")

package com.mibenia.account.views.my_details.sub_dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mibenia.account.views.DialogDismissActions
import com.mibenia.account.views.MyDetailsCallbacks
import com.mibenia.account.vm.MyDetailsVM
import com.mibenia.common.views.ItemSelectorDialog
import com.mibenia.game.R

@Composable
fun PermanentCityPicker(vm: MyDetailsVM) {
	val title = stringResource(R.string.city)
	val citys = vm.permanentCities
	val selected = vm.selectedPermanentCity
	// Cancel hides the permanent city dialog. The itemName lambda returns each city's name, and
	// itemId returns its id.
	ItemSelectorDialog(
		title = title,
		items = citys,
		selectedItem = selected,
		itemName = { it.name },
		itemId = { it.id },
		onSelect = { MyDetailsCallbacks(vm, 11)(it) },
		onDismiss = DialogDismissActions(vm, 22),
	)
}

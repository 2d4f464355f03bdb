/*
 * Shows the current-address provinces in the shared selector dialog, labelled by name and keyed by
 * id. When it enters composition, and again if vm changes, a launched effect resets the current
 * country to the first of vm.countries and replaces any earlier choice. Picks and dismissal go to
 * the handlers coded 13 and 26.
 */
@file:JvmName("CurrentProvincePickerKt")

package com.mibenia.account.views.my_details.sub_dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import com.mibenia.account.views.DialogDismissActions
import com.mibenia.account.views.MyDetailsCallbacks
import com.mibenia.account.vm.MyDetailsVM
import com.mibenia.common.views.ItemSelectorDialog
import com.mibenia.game.R

@Composable
fun CurrentProvincePicker(vm: MyDetailsVM) {
	LaunchedEffect(vm) {
		DefaultCurrentCountryJob(vm)
	}

	val title = stringResource(R.string.province)
	val items = vm.currentProvinces
	val selected = vm.selectedCurrentProvince
	// MyDetailsLambda(0) returns the province id. Cancel hides the current province dialog.
	ItemSelectorDialog(
		title = title,
		items = items,
		selectedItem = selected,
		itemName = { it.name },
		itemId = { MyDetailsLambda(0)(it) as Int },
		onSelect = { MyDetailsCallbacks(vm, 13)(it) },
		onDismiss = DialogDismissActions(vm, 26),
	)
}

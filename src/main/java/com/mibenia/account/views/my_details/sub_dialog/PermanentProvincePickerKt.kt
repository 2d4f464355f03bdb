/*
 * Shows the permanent-address provinces in the shared selector dialog, labelled by name and keyed
 * by id. When it enters composition, and again if vm changes, a launched effect resets the
 * permanent country to the first of vm.countries and replaces any earlier choice. Picks and
 * dismissal use the handler codes 12 and 24.
 */
@file:JvmName("PermanentProvincePickerKt")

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
fun PermanentProvincePicker(vm: MyDetailsVM) {
	LaunchedEffect(vm) {
		DefaultPermanentCountryJob(vm)
	}

	val title = stringResource(R.string.province)
	val items = vm.permanentProvinces
	val selected = vm.selectedPermanentProvince
	// Cancel hides the permanent province dialog.
	ItemSelectorDialog(
		title = title,
		items = items,
		selectedItem = selected,
		itemName = { it.name },
		itemId = { it.id },
		onSelect = { MyDetailsCallbacks(vm, 12)(it) },
		onDismiss = DialogDismissActions(vm, 24),
	)
}

package com.mibenia.account.views.my_details.sub_dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mibenia.account.views.DialogDismissActions
import com.mibenia.account.views.MyDetailsCallbacks
import com.mibenia.account.vm.MyDetailsVM
import com.mibenia.common.views.ItemSelectorDialog
import com.mibenia.game.R

/**
 * Lists vm.currentCities labelled by city name. A pick saves the city, and closing without a pick
 * hides the current city dialog.
 */
@Composable
fun CityPicker(vm: MyDetailsVM) =
    ItemSelectorDialog(
        title       = stringResource(R.string.city),
        items       = vm.currentCities,
        selectedItem = vm.selectedCurrentCity,
        itemName    = { it.name },
        itemId      = { it.id },
        onSelect    = { MyDetailsCallbacks(vm, 6)(it) },
        onDismiss   = DialogDismissActions(vm, 14),
    )

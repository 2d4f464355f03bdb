package com.mibenia.account.views.my_details.sub_dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mibenia.account.vm.MyDetailsVM
import com.mibenia.common.views.ItemSelectorDialog
import com.mibenia.game.R

/**
 * Lists vm.currentCities labelled by city name. A pick goes to onCityPicked, and closing without a
 * pick goes to onCityDialogDismiss.
 */
@Composable
fun CityPicker(vm: MyDetailsVM) =
    ItemSelectorDialog(
        title       = stringResource(R.string.city),
        items       = vm.currentCities,
        selected    = vm.selectedCurrentCity,
        getText     = { it.city },
        getId       = { it.id },
        onSelect    = { vm.onCityPicked(it) },
        onDismiss   = { vm.onCityDialogDismiss() },
    )

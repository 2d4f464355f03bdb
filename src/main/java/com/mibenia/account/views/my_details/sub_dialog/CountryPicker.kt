package com.mibenia.account.views.my_details.sub_dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mibenia.account.vm.MyDetailsVM
import com.mibenia.common.views.ItemSelectorDialog
import com.mibenia.game.R

/**
 * Titled with the nationality string but fed from vm.countries, labelled by each entry's country
 * field. Picks go to onCountryPicked.
 */
@Composable
fun CountryPicker(vm: MyDetailsVM) =
    ItemSelectorDialog(
        title       = stringResource(R.string.choose_nationality),
        items       = vm.countries,
        selected    = vm.selectedCountry,
        getText     = { it.country },
        getId       = { it.id },
        onSelect    = { vm.onCountryPicked(it) },
        onDismiss   = { vm.onCountryDialogDismiss() },
    )

package com.mibenia.account.views.my_details.sub_dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mibenia.account.views.DialogDismissActions
import com.mibenia.account.views.MyDetailsCallbacks
import com.mibenia.account.vm.MyDetailsVM
import com.mibenia.common.views.ItemSelectorDialog
import com.mibenia.game.R

/**
 * Titled with the nationality string but fed from vm.countries, labelled by each entry's country
 * name. A pick saves its nationality.
 */
@Composable
fun CountryPicker(vm: MyDetailsVM) =
    ItemSelectorDialog(
        title       = stringResource(R.string.choose_nationality),
        items       = vm.countries,
        selectedItem = vm.selectedCountry,
        itemName    = { it.name },
        itemId      = { it.id },
        onSelect    = { MyDetailsCallbacks(vm, 7)(it) },
        onDismiss   = DialogDismissActions(vm, 16),
    )

/*
 * Shows a nationality selector over vm.countries, highlights vm.selectedCountry, and routes
 * selection and dismissal to remembered handlers.
 */
package com.mibenia.login_register.kyc_verify.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.mibenia.common.model.acount.Country
import com.mibenia.common.views.ItemSelectorDialog
import com.mibenia.game.R
import com.mibenia.games.ItemKeySelector
import com.mibenia.login_register.kyc_verify.vm.KycVerifyFillInfoVM

@Composable
fun NationalityPicker(vm: KycVerifyFillInfoVM) {
    // The selectors are created once per composition and their results are cast to String and Int,
    // so they must return those types for a Country.
    val itemName = remember { ItemKeySelector(23) }
    val itemId = remember { ItemKeySelector(24) }
    // The handlers are keyed on vm so that they follow a new view model.
    val onSelect = remember(vm) { FormEventHandler(vm, 0) }
    val onDismiss = remember(vm) { KycFillInfoDismissAction(vm, 0) }
    ItemSelectorDialog(
        title = stringResource(R.string.choose_nationality),
        items = vm.countries, selectedItem = vm.selectedCountry,
        itemName = { item: Country -> itemName(item) as String },
        itemId = { item: Country -> itemId(item) as Int },
        onSelect = { item: Country -> onSelect(item) },
        onDismiss = { onDismiss() }
    )
}

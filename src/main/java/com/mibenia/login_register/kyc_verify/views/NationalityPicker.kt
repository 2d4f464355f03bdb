package com.mibenia.login_register.kyc_verify.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.mibenia.common.views.ItemSelectorDialog
import com.mibenia.game.R
import com.mibenia.games.ItemKeySelector
import com.mibenia.login_register.kyc_verify.vm.KycVerifyFillInfoVM

@Composable
fun NationalityPicker(vm: KycVerifyFillInfoVM) {
    ItemSelectorDialog(
        title = stringResource(R.string.choose_nationality),
        items = vm.countries, selectedItem = vm.selectedCountry,
        itemKey = remember { ItemKeySelector(23) },
        itemContent = remember { ItemKeySelector(24) },
        onSelect = remember(vm) { FormEventHandler(vm, 0) },
        onDismiss = remember(vm) { KycFillInfoDismissAction(vm, 0) }
    )
}

/*
 * Shows a gender selector over two fixed entries, male with id 1 and female with id 0, with
 * vm.selectedGender marked; picks and dismissals are passed on through MyDetailsCallbacks and
 * DialogDismissActions.
 */
package com.mibenia.account.views.my_details.sub_dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mibenia.account.views.DialogDismissActions
import com.mibenia.account.views.MyDetailsCallbacks
import com.mibenia.account.vm.MyDetailsVM
import com.mibenia.common.model.GenderBean
import com.mibenia.common.views.ItemSelectorDialog
import com.mibenia.game.R

@Composable
fun GenderPicker(vm: MyDetailsVM) {
    // Built from string resources inside the composable, so the labels follow the current locale.
    val genders = listOf(
        GenderBean(1, stringResource(R.string.male)),
        GenderBean(0, stringResource(R.string.female))
    )
    ItemSelectorDialog(
        title       = stringResource(R.string.gender),
        items       = genders,
        selectedItem = vm.selectedGender,
        itemName    = { it.label },
        itemId      = { it.id },
        onSelect    = { MyDetailsCallbacks(vm, 8)(it) },
        onDismiss   = DialogDismissActions(vm, 18),
    )
}

/*
 * Forwards vm unchanged to MyDetailsSubDialogs and draws nothing of its own, so dialog changes
 * belong there.
 */
package com.mibenia.account.views.my_details

import androidx.compose.runtime.Composable

import com.mibenia.account.views.my_details.sub_dialog.MyDetailsSubDialogs
import com.mibenia.account.vm.MyDetailsVM

/**
 * This only hosts the sub dialogs.
 */
@Composable
fun MyDetailsDialogHost2(vm: MyDetailsVM) {
    MyDetailsSubDialogs(vm)
}

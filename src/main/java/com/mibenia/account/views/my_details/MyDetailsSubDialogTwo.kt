/*
 * Produces a composable lambda showing CurrentProvincePicker for the captured view model; the
 * factory itself is not composable.
 */
package com.mibenia.account.views.my_details

import androidx.compose.runtime.Composable
import com.mibenia.account.views.my_details.sub_dialog.CurrentProvincePicker
import com.mibenia.account.vm.MyDetailsVM

internal fun MyDetailsSubDialogTwo(viewModel: MyDetailsVM): @Composable () -> Unit = {
    CurrentProvincePicker(viewModel)
}

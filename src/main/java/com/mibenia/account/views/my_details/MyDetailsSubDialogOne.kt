/*
 * Returns a stored composable lambda that renders WorkPicker with the view model captured at
 * creation.
 */
package com.mibenia.account.views.my_details

import androidx.compose.runtime.Composable
import com.mibenia.account.views.my_details.sub_dialog.WorkPicker
import com.mibenia.account.vm.MyDetailsVM

internal fun MyDetailsSubDialogOne(viewModel: MyDetailsVM): @Composable () -> Unit = {
    WorkPicker(viewModel)
}

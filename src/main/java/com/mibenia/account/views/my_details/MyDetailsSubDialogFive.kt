/*
 * Captures the view model and returns a composable lambda that shows PermanentCityPicker for it
 * when invoked.
 */
package com.mibenia.account.views.my_details

import androidx.compose.runtime.Composable
import com.mibenia.account.views.my_details.sub_dialog.PermanentCityPicker
import com.mibenia.account.vm.MyDetailsVM

internal fun MyDetailsSubDialogFive(viewModel: MyDetailsVM): @Composable () -> Unit = {
    PermanentCityPicker(viewModel)
}

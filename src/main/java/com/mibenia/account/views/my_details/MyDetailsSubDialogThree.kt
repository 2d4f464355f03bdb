/*
 * Binds the view model into a parameterless composable lambda that draws CityPicker whenever it is
 * composed.
 */
package com.mibenia.account.views.my_details

import androidx.compose.runtime.Composable
import com.mibenia.account.views.my_details.sub_dialog.CityPicker
import com.mibenia.account.vm.MyDetailsVM

internal fun MyDetailsSubDialogThree(viewModel: MyDetailsVM): @Composable () -> Unit = {
    CityPicker(viewModel)
}

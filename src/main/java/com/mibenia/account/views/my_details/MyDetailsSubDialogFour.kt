/*
 * Wraps PermanentProvincePicker in a parameterless composable lambda, binding the view model once
 * so callers can store the lambda.
 */
package com.mibenia.account.views.my_details

import androidx.compose.runtime.Composable
import com.mibenia.account.views.my_details.sub_dialog.PermanentProvincePicker
import com.mibenia.account.vm.MyDetailsVM

internal fun MyDetailsSubDialogFour(viewModel: MyDetailsVM): @Composable () -> Unit = {
    PermanentProvincePicker(viewModel)
}

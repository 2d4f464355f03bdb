/*
 * Renders the gender picker as this dialog's body, handing it the screen's view model unchanged.
 */
package com.mibenia.account.views.my_details

import androidx.compose.runtime.Composable
import com.mibenia.account.views.my_details.sub_dialog.GenderPicker
import com.mibenia.account.vm.MyDetailsVM

/**
 * 性别选择 弹框
 */
@Composable
internal fun GenderDialogContent(viewModel: MyDetailsVM) {
    GenderPicker(viewModel,)
}

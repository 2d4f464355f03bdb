/*
 * Supplies the income-source dialog body by rendering SalarySourcePicker with the screen's view
 * model as its only argument.
 */
package com.mibenia.account.views.my_details

import androidx.compose.runtime.Composable
import com.mibenia.account.views.my_details.sub_dialog.SalarySourcePicker
import com.mibenia.account.vm.MyDetailsVM

/**
 * 收入来源 选择框
 */
@Composable
internal fun SourceOfIncomeDialogContent(viewModel: MyDetailsVM) {
    SalarySourcePicker(
        vm = viewModel,
    )
}

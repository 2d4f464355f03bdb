package com.mibenia.account.views.my_details

import androidx.compose.runtime.Composable
import com.mibenia.account.vm.MyDetailsVM
import com.mibenia.common.views.BirthdayPicker

@Composable
internal fun BirthdayDialogContent(viewModel: MyDetailsVM) {
    // Dismissal and date choice both go to the view model; only a chosen date updates the
    // birthday.
    BirthdayPicker(
        onDismiss = viewModel::dismissBirthdayBottomDialog,
        onSelected = { date->
            viewModel.updateBirthday(date)
        },
    )
}

package com.mibenia.account.views.my_details

import androidx.compose.runtime.Composable
import com.mibenia.account.vm.MyDetailsVM
import com.mibenia.account.views.DialogDismissActions
import com.mibenia.account.views.MyDetailsCallbacks
import com.mibenia.common.views.birthdayPicker

@Composable
internal fun BirthdayDialogContent(viewModel: MyDetailsVM) {
    // Dismissal only hides the dialog; only a chosen date updates the birthday.
    birthdayPicker(
        onCancel = DialogDismissActions(viewModel, 4),
        onSelected = { date->
            MyDetailsCallbacks(viewModel, 5)(date)
        },
    )
}

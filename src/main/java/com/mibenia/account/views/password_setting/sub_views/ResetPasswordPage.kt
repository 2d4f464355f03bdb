package com.mibenia.account.views.password_setting.sub_views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mibenia.account.vm.PasswordSettingVM
import com.mibenia.common.views.ThrottleClickableBox

internal class ResetPasswordPage(val viewModel : PasswordSettingVM) {
    @Composable
    operator fun invoke() {
        val action = remember(viewModel) { PasswordSettingClearAction(viewModel, 4) }
        // The action is remembered per viewModel, and the box content is the shared
        // PasswordFieldSingletons.lambda3.
        ThrottleClickableBox(onClick = { action.invoke() }, content = PasswordFieldSingletons.lambda3)
    }

}

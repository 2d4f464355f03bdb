package com.mibenia.account.views.password_setting.sub_views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mibenia.account.vm.PasswordSettingVM
import com.mibenia.common.views.ThrottleClickableBox

internal class ResetPasswordPage(val viewModel : PasswordSettingVM) {
    @Composable
    operator fun invoke() {
        val action: () -> Unit = remember(viewModel) { PasswordSettingAction(viewModel, 4) }
        // The action is remembered per viewModel, and the box content is the shared
        // PasswordSettingScreens.resetPasswordBoxContent.
        ThrottleClickableBox(onClick = action, content = PasswordSettingScreens.resetPasswordBoxContent)
    }

}

package com.mibenia.account.views.password_setting.sub_views

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.mibenia.account.vm.PasswordSettingVM
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.game.R

//新密码显示/隐藏切换
@Composable
internal fun PasswordSettingContent2(
    viewModel: PasswordSettingVM
) {
    // Toggles visibility of the new login password. The click only flips the flag, and the icon
    // reads it back from the view model.
    ThrottleClickableBox(onClick = {
        viewModel.toggleNewPasswordVisible()
    }) {
        // Open eye while the password is shown, closed eye while it is hidden.
        val visible = viewModel.newPasswordVisible
        val image =
            if (visible) R.mipmap.eye_open
            else R.mipmap.eye_close
        AsyncImage(
            model = image,
            contentDescription = if (visible) "Hide password" else "Show password",
            modifier = Modifier
                .width(24.dp)
                .height(24.dp)
        )
    }
}

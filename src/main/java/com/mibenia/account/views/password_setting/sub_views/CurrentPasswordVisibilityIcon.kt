package com.mibenia.account.views.password_setting.sub_views

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.mibenia.account.vm.PasswordSettingVM
import com.mibenia.game.R

internal class CurrentPasswordVisibilityIcon(val viewModel : PasswordSettingVM) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        // 密碼重新顯示
        val resId = if (viewModel.currentPasswordVisible) R.mipmap.eye_open else R.mipmap.eye_close
        // The icon follows currentPasswordVisible on every recomposition: an open eye while the
        // password is shown, a closed eye while it is hidden. It is a fixed 24 by 24 dp.
        AsyncImage(
            resId,
            modifier = Modifier
                .width(24.dp)
                .height(24.dp),
            contentDescription = if (viewModel.currentPasswordVisible) "Hide password" else "Show password"
        )
    }
}

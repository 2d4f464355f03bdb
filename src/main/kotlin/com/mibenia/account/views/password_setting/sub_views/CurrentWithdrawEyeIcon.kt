/*
 * Draws a 24 by 24 eye icon for the current withdraw password field, open when
 * currentWithdrawPasswordVisible is true and closed otherwise. CurrentWithdrawPasswordScreen wraps
 * it in a clickable box.
 */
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

internal class CurrentWithdrawEyeIcon(
    val viewModel: PasswordSettingVM,
) {
    @Composable
    operator fun invoke(boxScope: BoxScope) {
        // The flag is read on every composition, so flipping currentWithdrawPasswordVisible swaps the icon.
        val icon = if (viewModel.currentWithdrawPasswordVisible) R.mipmap.eye_open else R.mipmap.eye_close
        val iconSize = 24.dp
        // The content description follows the same flag, so a screen reader announces the action a
        // tap would take.
        AsyncImage(
            icon,
            if (viewModel.currentWithdrawPasswordVisible) "Hide password" else "Show password",
            Modifier.width(iconSize).height(iconSize),
        )
    }
}

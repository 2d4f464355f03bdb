/*
 * Draws a 24×24 dp eye icon whose image and accessibility text follow vm.passwordVisible, loading
 * the mipmap resource through Coil's AsyncImage.
 */
package com.mibenia.login_register.views

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.mibenia.game.R
import com.mibenia.login_register.vm.ForgetPasswordViewmodel

/**
 * 小眼睛图标
 */
@Composable
internal fun PasswordVisibilityIcon(vm: ForgetPasswordViewmodel) {
    // When the password is visible, the open eye is shown and the description names what a tap
    // would do, which is hide it.
    AsyncImage(
        model = if (vm.passwordVisible)
            R.mipmap.eye_open
        else
            R.mipmap.eye_close,
        contentDescription = if (vm.passwordVisible) "Hide password" else "Show password",
        modifier = Modifier
            .width(24.dp)
            .height(24.dp)
    )
}

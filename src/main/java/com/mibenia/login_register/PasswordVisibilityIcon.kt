/*
 * Draws a 24×24 dp eye image whose picture and accessibility text both follow the view model's
 * passwordVisible flag.
 */
package com.mibenia.login_register

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.mibenia.game.R
import com.mibenia.login_register.vm.LoginRouteViewModel

internal class PasswordVisibilityIcon(
    private val viewModel: LoginRouteViewModel,
) {
    @Composable
    operator fun invoke(
        boxScope: BoxScope
    ) {
        // When the flag is true the image is eye_open with "Hide password", and when false it is
        // eye_close with "Show password"; Coil's AsyncImage loads the mipmap resource id.
        AsyncImage(
            model = if (viewModel.passwordVisible) R.mipmap.eye_open else R.mipmap.eye_close,
            contentDescription = if (viewModel.passwordVisible) "Hide password" else "Show password",
            modifier = Modifier.width(24.dp).height(24.dp),
        )

    }
}

/*
 * Draws the eye icon for viewModel.loginPasswordVisible, with 24f passed to both h5_2 calls. When
 * the flag is true it shows eye_open described as "Hide password"; when false it shows eye_close
 * described as "Show password". It is the content of the button built in
 * SecurityQuestionTopBarWithIcon.
 */
package com.mibenia.account.views.security_question

import androidx.compose.foundation.layout.h5_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.runtime.y_2
import androidx.compose.ui.b0_2
import coil.compose.d0_2

import com.mibenia.account.vm.SecurityQuestionVM
import com.mibenia.game.R

internal class PasswordVisibilityIcon(
    private val viewModel: SecurityQuestionVM,
) : (x_2, y_2, Int) -> Unit {
    override fun invoke(box: x_2, composer: y_2, changed: Int) {
        if ((changed and 0x11) != 16 || !composer.t()) {
            // The flag is read separately for the icon and for the description, and both reads map
            // true to the open eye.
            val icon: Int = if (viewModel.loginPasswordVisible) {
                R.mipmap.eye_open
            } else {
                R.mipmap.eye_close
            }
            d0_2.a(
                icon,
                if (viewModel.loginPasswordVisible) "Hide password" else "Show password",
                h5_2.e(h5_2.r(b0_2.d0, 24f), 24f),
                null,
                0.0f,
                composer,
                432,
                4088
            )
        } else {
            composer.v()
        }
    }
}

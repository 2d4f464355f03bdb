/*
 * Picks the eye image and its description from viewModel.confirmWithdrawPasswordVisible on each
 * call: true gives R.mipmap.eye_open with "Hide password", and false gives R.mipmap.eye_close with
 * "Show password". Both go to d0_2.a with a value built from 24f twice, and
 * ConfirmPasswordVisibilityButton wraps a new instance as its content.
 */
package com.mibenia.account.views.password_setting.sub_views

import androidx.compose.foundation.layout.h5_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.runtime.y_2
import androidx.compose.ui.b0_2
import coil.compose.d0_2
import com.mibenia.account.vm.PasswordSettingVM
import com.mibenia.game.R

class VisibilityToggleIcon(
    val viewModel: PasswordSettingVM
) : (x_2, y_2, Int) -> Unit {

    override fun invoke(scope: x_2, composer: y_2, changed: Int) {
        if ((changed and 0x11) == 16 && composer.t()) {
            composer.v()
            return
        }
        val id = if (viewModel.confirmWithdrawPasswordVisible) {
            R.mipmap.eye_open
        } else {
            R.mipmap.eye_close
        }
        d0_2.a(
            id,
            if (viewModel.confirmWithdrawPasswordVisible) "Hide password" else "Show password",
            h5_2.e(h5_2.r(b0_2.d0, 24f), 24f),
            null,
            0.0f,
            composer,
            432,
            4088,
        )
    }
}

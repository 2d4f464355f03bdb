/*
 * Draws one of two images through d0_2.a depending on confirmWithdrawPasswordVisible: eye_open
 * with "Hide password" when true, eye_close with "Show password" when false.
 * ConfirmPasswordFieldWrapper creates it and places it in its clickable box.
 */
package com.mibenia.account.views.withdrawl_password.sub_views

import androidx.compose.foundation.layout.h5_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.runtime.y_2
import androidx.compose.ui.b0_2

import coil.compose.d0_2

import com.mibenia.account.vm.WithdrawalPasswordVM
import com.mibenia.game.R

internal class ConfirmPasswordVisibilityIcon(
    private val viewModel: WithdrawalPasswordVM
) : (x_2, y_2, Int) -> Unit {
    override fun invoke(
        boxScope: x_2,
        composer: y_2,
        flags: Int
    ) {
        if ((flags and 0x11) == 16 && composer.t()) {
            composer.v()
        } else {
            // The flag is read twice, once for the resource and once for the string; h5_2.r and
            // h5_2.e both get 24f here, where the clear icons use 16f.
            d0_2.a(
                if (viewModel.confirmWithdrawPasswordVisible) {
                    R.mipmap.eye_open
                } else {
                    R.mipmap.eye_close
                },
                if (viewModel.confirmWithdrawPasswordVisible) "Hide password" else "Show password",
                h5_2.e(h5_2.r(b0_2.d0, 24f), 24f),
                null,
                0.0f,
                composer,
                432,
                4088
            )
        }
    }
}

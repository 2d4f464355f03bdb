/*
 * Draws the eye icon for the new withdraw password field, choosing eye_open or eye_close and the
 * matching hide or show label from viewModel.newWithdrawPasswordVisible. The single iconSize of
 * 24f is passed to both h5_2.r and h5_2.e.
 */
package com.mibenia.account.views.password_setting.sub_views

import androidx.compose.foundation.layout.h5_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import coil.compose.d0_2
import com.mibenia.account.vm.PasswordSettingVM
import com.mibenia.game.R

internal class NewWithdrawEyeIcon(
    val viewModel: PasswordSettingVM,
) : (x_2, Composer, Int) -> Unit {
    override fun invoke(
        boxScope: x_2,
        composer: Composer,
        flags: Int,
    ) {
        // Flags of 16 or 18 pass the 0x11 mask test and may skip; 17 fails it, and the icon is
        // drawn again.
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val icon = if (viewModel.newWithdrawPasswordVisible) R.mipmap.eye_open else R.mipmap.eye_close
        val iconSize = 24f
        d0_2.a(
            icon,
            if (viewModel.newWithdrawPasswordVisible) "Hide password" else "Show password",
            h5_2.e(h5_2.r(Modifier, iconSize), iconSize),
            null,
            0f,
            composer,
            432,
            4088,
        )
    }
}

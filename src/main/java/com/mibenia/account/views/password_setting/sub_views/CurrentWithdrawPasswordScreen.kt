/*
 * Gives the current withdraw password eye icon a throttled click action. It follows the same
 * pattern as ConfirmPasswordScreen, but uses PasswordSettingClearAction code 9 and its own keys.
 * The action is stored in the composer's remembered slot and is rebuilt only when the view model
 * changes or the slot is still empty.
 */
package com.mibenia.account.views.password_setting.sub_views

import androidx.compose.runtime.Composer
import com.mibenia.account.vm.PasswordSettingVM
import com.mibenia.common.views.throttleClickable

internal class CurrentWithdrawPasswordScreen(
    val viewModel: PasswordSettingVM,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composer.M(89595927)
        // Reuse the remembered click action unless the view model instance changed.
        val viewModelChanged = composer.m(viewModel)
        var onClick = composer.rememberedValue()
        if (viewModelChanged || onClick === Composer.Empty) {
            // Code 9 sets this action apart from the codes 0, 1, 2 and 10 used by the sibling
            // wrappers.
            onClick = PasswordSettingClearAction(viewModel, 9)
            composer.updateRememberedValue(onClick)
        }
        composer.D()
        throttleClickable(
            null,
            0L,
            false,
            onClick as () -> Unit,
            null,
            null,
            null,
            androidx.compose.runtime.internal.g_2.c(
                -132753809,
                CurrentWithdrawEyeIcon(viewModel),
                composer,
            ),
            composer,
            12582912,
            119,
        )
    }
}

/*
 * Wraps PasswordSettingSections.withdrawPasswordBodyContent in throttleClickable with a remembered
 * PasswordSettingClearAction built with code 10. Its content comes from PasswordSettingSections,
 * whereas the body and top bar wrappers take theirs from PasswordSettingScreens.
 */
package com.mibenia.account.views.password_setting.sub_views

import androidx.compose.runtime.Composer
import com.mibenia.account.vm.PasswordSettingVM
import com.mibenia.common.views.throttleClickable

internal class WithdrawPasswordBody(
    val viewModel: PasswordSettingVM,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // When the low two bits of changed equal 2 and the composer may skip, nothing is
        // remembered again or redrawn.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composer.M(89775753)
        // Reuse the remembered click action unless the view model instance changed.
        val viewModelChanged = composer.m(viewModel)
        var onClick = composer.rememberedValue()
        if (viewModelChanged || onClick === Composer.Empty) {
            onClick = PasswordSettingClearAction(viewModel, 10)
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
            PasswordSettingSections.withdrawPasswordBodyContent,
            composer,
            12582912,
            119,
        )
    }
}

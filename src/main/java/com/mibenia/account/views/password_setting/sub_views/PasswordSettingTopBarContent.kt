/*
 * Wraps PasswordSettingScreens.topBarButtonContent in throttleClickable and attaches a
 * PasswordSettingClearAction built with code 0. The action lives in the composer's remembered
 * slot, so repeated compositions with the same view model reuse one instance.
 */
package com.mibenia.account.views.password_setting.sub_views

import androidx.compose.runtime.Composer
import com.mibenia.account.vm.PasswordSettingVM
import com.mibenia.common.views.throttleClickable

internal class PasswordSettingTopBarContent(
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
        composer.M(-1469081461)
        // Reuse the remembered click action unless the view model instance changed.
        val viewModelChanged = composer.m(viewModel)
        var onClick = composer.rememberedValue()
        if (viewModelChanged || onClick === Composer.Empty) {
            // This wrapper uses code 0, while the body, confirm, current withdraw and withdraw
            // body wrappers use 2, 1, 9 and 10; each wrapper keeps a distinct code.
            onClick = PasswordSettingClearAction(viewModel, 0)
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
            PasswordSettingScreens.topBarButtonContent,
            composer,
            12582912,
            119,
        )
    }
}

/*
 * Builds the control that shows or hides the confirm password. It remembers a
 * PasswordSettingClearAction(viewModel, 7) as the click action and passes it to throttleClickable.
 * The content it passes is a VisibilityToggleIcon for the same view model.
 */
package com.mibenia.account.views.password_setting.sub_views

import androidx.compose.runtime.internal.g_2
import androidx.compose.runtime.y_2
import com.mibenia.account.vm.PasswordSettingVM
import com.mibenia.common.views.throttleClickable

class ConfirmPasswordVisibilityButton(
    val viewModel: PasswordSettingVM
) : (y_2, Int) -> Unit {

    override fun invoke(composer: y_2, changed: Int) {
        // With changed = 6, 6 and 3 gives 2, so when composer.t() also returns true only
        // composer.v() runs and no button is built; a low-bit value of 0, 1 or 3 goes on.
        if ((changed and 3) == 2 && composer.t()) {
            composer.v()
            return
        }
        composer.M(89868631)
        val viewModelChanged = composer.m(viewModel)
        var cached = composer.h()
        // the click action is created again only when the view model changed or nothing is remembered yet
        if (viewModelChanged || cached === y_2.a_2.b) {
            cached = PasswordSettingClearAction(viewModel, 7)
            composer.E(cached)
        }
        val onClick = cached as () -> Unit
        composer.D()
        throttleClickable(
            null,
            0L,
            false,
            onClick,
            null,
            null,
            null,
            g_2.c(1258353383, VisibilityToggleIcon(viewModel), composer),
            composer,
            12582912,
            119,
        )
    }
}

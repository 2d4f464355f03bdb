/*
 * Follows the same shape as the other password buttons: it remembers a
 * PasswordSettingClearAction(viewModel, 6) as the click action and hands it to throttleClickable
 * with PasswordPageSingletons.lambda3 as content.
 */
package com.mibenia.account.views.password_setting.sub_views

import androidx.compose.runtime.y_2
import com.mibenia.account.vm.PasswordSettingVM
import com.mibenia.common.views.throttleClickable

class ForgotPasswordButton(
    val viewModel: PasswordSettingVM
) : (y_2, Int) -> Unit {

    override fun invoke(composer: y_2, changed: Int) {
        // Only the low two bits of changed are tested: 2, 6 or 10 allow the early return when
        // composer.t() is true, while 0, 1 or 3 always go on to build the button.
        if ((changed and 3) == 2 && composer.t()) {
            composer.v()
            return
        }
        composer.M(89888909)
        val viewModelChanged = composer.m(viewModel)
        var cached = composer.h()
        // the click action is created again only when the view model changed or nothing is remembered yet
        if (viewModelChanged || cached === y_2.a_2.b) {
            cached = PasswordSettingClearAction(viewModel, 6)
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
            PasswordPageSingletons.lambda3,
            composer,
            12582912,
            119,
        )
    }
}

/*
 * Builds one more throttled password button: the remembered click action is
 * PasswordSettingClearAction(viewModel, 8) and the content is PasswordPageSingletons.lambda1,
 * which passes R.mipmap.clear to d0_2.a.
 */
package com.mibenia.account.views.password_setting.sub_views

import androidx.compose.runtime.y_2
import com.mibenia.account.vm.PasswordSettingVM
import com.mibenia.common.views.throttleClickable

class PasswordActionButton(
    val viewModel: PasswordSettingVM
) : (y_2, Int) -> Unit {

    override fun invoke(composer: y_2, changed: Int) {
        if ((changed and 3) == 2 && composer.t()) {
            composer.v()
            return
        }
        composer.M(89616205)
        val viewModelChanged = composer.m(viewModel)
        var cached = composer.h()
        // the click action is created again only when the view model changed or nothing is remembered yet
        if (viewModelChanged || cached === y_2.a_2.b) {
            cached = PasswordSettingClearAction(viewModel, 8)
            composer.E(cached)
        }
        val onClick = cached as () -> Unit
        composer.D()
        // Only the click action, the content and composer vary among the three password buttons;
        // the other arguments and the trailing numbers 12582912 and 119 are the same in each.
        throttleClickable(
            null,
            0L,
            false,
            onClick,
            null,
            null,
            null,
            PasswordPageSingletons.lambda1,
            composer,
            12582912,
            119,
        )
    }
}

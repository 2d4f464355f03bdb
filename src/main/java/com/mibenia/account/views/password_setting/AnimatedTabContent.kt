/*
 * Draws the form for one password tab: invoke gets the tab and calls drawPasswordSettingForm for
 * LOGIN_PASSWORD or WithdrawPasswordForm for WITHDRAW_PASSWORD. Both forms get the same four
 * stored values and the composer.
 */
package com.mibenia.account.views.password_setting

import androidx.compose.animation.core.w2_2
import androidx.compose.animation.q_2
import androidx.compose.runtime.y_2
import com.mibenia.account.views.password_setting.sub_views.WithdrawPasswordForm
import com.mibenia.account.views.password_setting.sub_views.drawPasswordSettingForm
import com.mibenia.account.vm.PasswordSettingVM
import com.mibenia.common.model.acount.UserInfoData

internal class AnimatedTabContent(
    val animSpec: w2_2,
    val viewModel: PasswordSettingVM,
    val userInfo: UserInfoData?,
    val passwordSet: Boolean,
) : (q_2, PasswordType, y_2, Int) -> Unit {
    override fun invoke(
        it: q_2,
        tab: PasswordType,
        composer: y_2,
        params: Int,
    ) {
        // Each branch places its call between composer.M with its own key and composer.D. The else
        // branch still calls D before it throws, so every M taken here is followed by a D.
        when (tab) {
            PasswordType.LOGIN_PASSWORD -> {
                composer.M(1659659339)
                // The flag value is UserInfoData.stable shifted left by 3, OR'd with
                // PasswordSettingVM.stable shifted left by 6. The withdraw branch passes the same
                // value.
                drawPasswordSettingForm(passwordSet, userInfo, viewModel, animSpec, composer, (UserInfoData.stable shl 3) or (PasswordSettingVM.stable shl 6))
                composer.D()
            }
            PasswordType.WITHDRAW_PASSWORD -> {
                composer.M(1659667184)
                WithdrawPasswordForm(passwordSet, userInfo, viewModel, animSpec, composer, (UserInfoData.stable shl 3) or (PasswordSettingVM.stable shl 6))
                composer.D()
            }
            else -> {
                composer.M(1659657437)
                composer.D()
                throw NoWhenBranchMatchedException()
            }
        }
    }
}

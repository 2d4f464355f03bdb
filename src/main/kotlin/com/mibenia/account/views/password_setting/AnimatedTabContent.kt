/*
 * Holds the values the password page passes down. When invoked inside AnimatedContent with a tab,
 * it composes the login form for LOGIN_PASSWORD and the withdraw form for WITHDRAW_PASSWORD. It
 * keeps no state, so a new instance per recomposition is harmless.
 */
package com.mibenia.account.views.password_setting

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.core.w2_2
import androidx.compose.runtime.Composable

import com.mibenia.account.views.password_setting.sub_views.WithdrawPasswordForm
import com.mibenia.account.views.password_setting.sub_views.drawPasswordSettingForm
import com.mibenia.account.vm.PasswordSettingVM
import com.mibenia.common.model.acount.UserInfoData

internal class AnimatedTabContent(
    val animSpec: w2_2,
    val viewModel: PasswordSettingVM,
    val userInfo: UserInfoData?,
    val passwordSet: Boolean,
) {
    /**
     * AnimatedContent calls this once per target state, so during a tab switch the outgoing and
     * incoming forms can both be composed at the same time.
     */
    @Composable
    operator fun invoke(
        it: AnimatedContentScope,
        tab: PasswordType,
    ) {
        // Both forms receive the same arguments; only the form function differs per tab.
        when (tab) {
            PasswordType.LOGIN_PASSWORD -> {
                drawPasswordSettingForm(passwordSet, userInfo, viewModel, animSpec)
            }
            PasswordType.WITHDRAW_PASSWORD -> {
                WithdrawPasswordForm(passwordSet, userInfo, viewModel, animSpec)
            }
        }
    }
}

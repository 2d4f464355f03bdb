/*
 * Sends one input to the password view model according to the selector. Selectors 0, 2 and 6
 * return objects built from the view model. Selector 1 stores the chosen tab. The others set an
 * edit flag and then store the typed text.
 */
package com.mibenia.account.views.password_setting

import com.mibenia.account.views.password_setting.sub_views.ResetLoginPasswordOnDispose
import com.mibenia.account.views.password_setting.sub_views.WithdrawPasswordDisposable
import com.mibenia.account.vm.PasswordSettingVM
import com.mibenia.common.utils.stripEmoji

// Shared handler: the selector picks a dispose-effect factory or an input handler of the password screens.
class PasswordSettingActions(val viewModel: PasswordSettingVM, val selector: Int) :
    (Any?) -> Any {
    override fun invoke(value: Any?): Any =
        when (selector) {
            0 -> ResetTabEffect(viewModel)
            1 -> { viewModel.selectedTab = value as PasswordType }
            2 -> ResetLoginPasswordOnDispose(viewModel)
            // Login fields strip emoji and keep at most 16 characters, so a 20-character entry
            // keeps its first 16. The value must be a String or the cast throws.
            3 -> { viewModel.currentPasswordEdit = true; viewModel.currentPassword = stripEmoji(value as String).take(16) }
            4 -> { viewModel.newPasswordEdit = true; viewModel.newPassword = stripEmoji(value as String).take(16) }
            5 -> { viewModel.confirmPasswordEdit = true; viewModel.confirmPassword = stripEmoji(value as String).take(16) }
            6 -> WithdrawPasswordDisposable(viewModel)
            // Withdraw fields keep at most 4 characters and are not emoji-stripped. Any selector
            // above 7 lands in the confirm branch.
            7 -> { viewModel.newWithdrawPasswordEdit = true; viewModel.newWithdrawPassword = (value as String).take(4) }
            else -> { viewModel.confirmWithdrawPasswordEdit = true; viewModel.confirmWithdrawPassword = (value as String).take(4) }
        }
}

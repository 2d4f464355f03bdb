/*
 * Implements () -> Unit, so an instance can go straight to anything that expects a click callback,
 * and the check runs on every call. hasLoginPassword is fixed when the instance is built, so a
 * changed value needs a new instance.
 */
package com.mibenia.account.views.password_setting.sub_views

import com.mibenia.account.views.password_setting.PasswordType
import com.mibenia.account.vm.PasswordSettingVM
import com.mibenia.common.dialog_views.DialogStatus
import com.mibenia.game.R
import resources.StringResources

/** Opens the withdrawal password page, or asks for a login password first when none is set. */
class PasswordCheckAction(
    val hasLoginPassword: Boolean,
    val onPasswordTypeSelected: (type: PasswordType) -> Unit,
    val viewModel: PasswordSettingVM
) : () -> Unit {

    override fun invoke() {
        if (hasLoginPassword) {
            onPasswordTypeSelected(PasswordType.WITHDRAW_PASSWORD)
        } else {
            // No tab change happens on this branch: the user gets a failure hint and stays on the
            // current tab.
            viewModel.showHint(
                DialogStatus.Failed,
                message = StringResources.getString(R.string.set_a_login_password_first_hint)
            )
        }
    }
}

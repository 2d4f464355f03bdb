/*
 * Chooses the composable for one withdrawal password step. The send-code step uses the sub_views
 * WithdrawalPasswordContent with the user info, and the new-password step calls show with the
 * transition.
 */
package com.mibenia.account.views.withdrawl_password

import androidx.compose.animation.core.w2_2
import androidx.compose.runtime.Composable

import com.mibenia.account.views.withdrawl_password.sub_views.show
import com.mibenia.account.vm.WithdrawalPasswordStep
import com.mibenia.account.vm.WithdrawalPasswordVM
import com.mibenia.common.model.acount.UserInfoData

@Composable
internal fun WithdrawalStepContent(
    step: WithdrawalPasswordStep,
    transition: w2_2,
    viewModel: WithdrawalPasswordVM,
    userInfo: UserInfoData?
) {
    when (step) {
        WithdrawalPasswordStep.SEND_CODE -> {
            // This name is fully qualified because this package also declares a
            // WithdrawalPasswordContent with a different signature.
            com.mibenia.account.views.withdrawl_password.sub_views.WithdrawalPasswordContent(userInfo, viewModel)
        }
        WithdrawalPasswordStep.SET_NEW_PASSWORD -> {
            show(viewModel, transition)
        }
    }
}

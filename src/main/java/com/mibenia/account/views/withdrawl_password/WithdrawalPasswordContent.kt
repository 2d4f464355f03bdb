/*
 * Lays out the withdrawal password screen as a full-size column on the theme background, holding a
 * title bar above an animated area. The area shows the content for the view model's current
 * forgetWithdrawalPasswordStep, so changing that step in the view model swaps the content with an
 * animation. Navigation out of the flow is done by calling transition with a navigation event.
 */
package com.mibenia.account.views.withdrawl_password

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import app.navigation.NavigationEvent
import com.mibenia.account.vm.WithdrawalPasswordStep
import com.mibenia.account.vm.WithdrawalPasswordVM
import com.mibenia.common.model.acount.UserInfoData
import com.mibenia.common.theme.appColors
import com.mibenia.common.views.TitleBar
import com.mibenia.game.R

@Composable
internal fun WithdrawalPasswordContent(
    userInfo: UserInfoData?,
    viewModel: WithdrawalPasswordVM,
    transition: w2_2,
) {
    Column(
        Modifier
            .fillMaxSize()
            .background(MaterialTheme.appColors.background)
    ) {
        // On the first step the back action leaves through the transition; on a later step it goes
        // back to the previous step.
        TitleBar(stringResource(R.string.withdrawal_password)) {
            if (viewModel.forgetWithdrawalPasswordStep == WithdrawalPasswordStep.SEND_CODE) {
                transition(NavigationEvent.Back)
            } else {
                viewModel.onBack()
            }
        }
        // The lambda gets the target step rather than reading the live property. While the
        // animation runs, the outgoing content therefore keeps rendering its own step.
        AnimatedContent(viewModel.forgetWithdrawalPasswordStep, label = "forgetWithdrawalPassword") { step ->
            WithdrawalStepContent(
                step = step,
                transition = transition,
                viewModel = viewModel,
                userInfo = userInfo
            )
        }
    }
}

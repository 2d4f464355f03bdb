/*
 * Entry point for the withdrawal password flow. It gets the view model, from Hilt by default, and
 * copies the collected user info into it on every recomposition. It then hands rendering to
 * WithdrawalPasswordContent inside BaseScreen.
 */
package com.mibenia.account.views.withdrawl_password

import androidx.compose.animation.core.w2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel

import com.mibenia.account.vm.WithdrawalPasswordVM
import com.mibenia.common.base.BaseScreen

@Composable
fun WithdrawalPasswordScreen(
    transition: w2_2,
    vm: WithdrawalPasswordVM = hiltViewModel()
) {
    val userInfo by vm.userInfo.collectAsState()
    // With no user info, calling toString on null gives the text "null", not an empty string.
    vm.phone = userInfo?.phone.toString()
    vm.userID = userInfo?.userId?:0
    vm.platformID = userInfo?.platformId?:0

    // Keyed on Unit, so the reset runs only when the screen leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            vm.verifyCode = ""
            vm.verifyCodeEdited = false
        }
    }

    BaseScreen(viewModel = vm) {
        WithdrawalPasswordContent(transition = transition, viewModel = vm, userInfo = userInfo)
    }
}

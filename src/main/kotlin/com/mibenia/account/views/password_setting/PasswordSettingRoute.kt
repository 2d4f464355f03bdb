/*
 * Entry composable for the password settings screen. It reads user info from the view model's
 * state flow and derives the passwordSet flag. It registers a one-time effect built by
 * PasswordSettingActions selector 0, then renders PasswordSettingPage inside BaseScreen.
 */
package com.mibenia.account.views.password_setting

import androidx.compose.animation.core.w2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel

import com.mibenia.account.vm.PasswordSettingVM
import com.mibenia.common.base.BaseScreen
import com.mibenia.common.model.acount.UserInfoData

object PasswordSettingRoute {
    @JvmStatic
    @Composable
    fun PasswordSettingScreen(
        animSpec: w2_2,
        // Default view model obtained through Hilt from the current ViewModelStoreOwner.
        viewModel: PasswordSettingVM = hiltViewModel(),
    ) {
        // collectAsState subscribes to the userInfo state flow, so each new emission recomposes
        // this screen; the nullable cast lets an absent user pass through.
        val userInfo = viewModel.userInfo.collectAsState().value as UserInfoData?
        val passwordSet = userInfo?.passwordSet == false
        // DisposableEffect(Unit) calls this factory when the screen enters composition and
        // disposes it on leaving; the viewModel key only decides which instance is captured.
        val disposableEffect = remember(viewModel) { PasswordSettingActions(viewModel, 0) }
        // The key is the constant Unit. The factory is selector 0, which yields ResetTabEffect.
        DisposableEffect(Unit) { disposableEffect(this) as DisposableEffectResult }
        BaseScreen(viewModel) {
            // The page is built fresh and invoked immediately each time this content lambda
            // recomposes.
            PasswordSettingPage(animSpec, viewModel, userInfo, passwordSet)()
        }
    }
}

/*
 * Composes the password settings page as a full-size column on the extended-theme background: a
 * title bar with a back action, the tab selector, and an animated area showing the form for the
 * selected tab. The selected tab comes from viewModel.selectedTab. A tap on the selector goes
 * through PasswordSettingActions selector 1, and AnimatedContent swaps forms when that value
 * changes. The constructor values pass unchanged to AnimatedTabContent, so both forms get the same
 * inputs.
 */
package com.mibenia.account.views.password_setting

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource

import com.mibenia.account.views.AccountActionLambda
import com.mibenia.account.views.my_details.sub_dialog.MyDetailsLambda
import com.mibenia.account.views.password_setting.sub_views.PasswordSelector
import com.mibenia.account.vm.PasswordSettingVM
import com.mibenia.common.model.acount.UserInfoData
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.views.TitleBar
import com.mibenia.game.R

/**
 * A plain holder of the page inputs. The route builds a new instance on each recomposition and
 * invokes it at once, so it must not keep state of its own.
 */
internal class PasswordSettingPage(
    val animSpec: w2_2,
    val viewModel: PasswordSettingVM,
    val userInfo: UserInfoData?,
    val passwordSet: Boolean,
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.getExtendedColors().background, RectangleShape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val title = stringResource(R.string.password_setting)
            // The back action is rebuilt only when animSpec changes.
            val onBack = remember(animSpec) { AccountActionLambda(animSpec, 21) }
            TitleBar(title, onBack)

            // This value drives the selector's highlight, and the callback below receives the
            // tapped tab to hand to the view model.
            val selectedTab = viewModel.selectedTab
            // Replaced only when viewModel changes.
            val onTabSelected = remember(viewModel) { PasswordSettingActions(viewModel, 1) }
            PasswordSelector(passwordSet, viewModel, selectedTab) { onTabSelected(it) }

            val selectedTab1 = viewModel.selectedTab
            // No key is checked here, so the transition spec is created once and then reused.
            val transitionSpec = remember { MyDetailsLambda(5) }
            // The animated content follows viewModel.selectedTab; AnimatedTabContent receives the
            // tab value and builds the matching form.
            val content = AnimatedTabContent(animSpec, viewModel, userInfo, passwordSet)
            // AnimatedContent runs a transition only when selectedTab1 differs from its previous
            // target. The cast requires MyDetailsLambda(5) to return a ContentTransform, or
            // building the transition throws ClassCastException.
            AnimatedContent(
                selectedTab1,
                transitionSpec = { transitionSpec(this) as ContentTransform },
            ) { tab ->
                content(this, tab)
            }
        }
    }
}

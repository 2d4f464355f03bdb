/*
 * Draws the password setting screen as a column with three parts: a title row with a back action,
 * a tab selector and an animated area that shows the form for the current tab. When
 * PasswordSelector calls onTabSelected, PasswordSettingActions with selector 1 writes
 * viewModel.selectedTab. The next read of selectedTab passes that tab to n_2.b, along with
 * AnimatedTabContent. Each callback object is rebuilt only when its key check or the y_2.a_2.b
 * marker from composer.h() calls for it.
 */
package com.mibenia.account.views.password_setting

import androidx.compose.animation.core.w2_2
import androidx.compose.animation.n_2
import androidx.compose.foundation.f0_2
import androidx.compose.foundation.layout.g0_2
import androidx.compose.foundation.layout.h5_2
import androidx.compose.foundation.layout.l_2
import androidx.compose.material3.jh
import androidx.compose.runtime.g8
import androidx.compose.runtime.internal.g_2
import androidx.compose.runtime.r_2
import androidx.compose.runtime.y_2
import androidx.compose.ui.graphics.c3_2
import androidx.compose.ui.q_2
import c1.i_2
import com.mibenia.account.views.AccountActionLambda
import com.mibenia.account.views.my_details.sub_dialog.MyDetailsLambda
import com.mibenia.account.views.password_setting.sub_views.PasswordSelector
import com.mibenia.account.vm.PasswordSettingVM
import com.mibenia.common.model.acount.UserInfoData
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.views.TitleActionRow
import com.mibenia.game.R

internal class PasswordSettingPage(
    val animSpec: w2_2,
    val viewModel: PasswordSettingVM,
    val userInfo: UserInfoData?,
    val passwordSet: Boolean,
) : (y_2, Int) -> Unit {
    override fun invoke(
        composer: y_2,
        `$changed`: Int,
    ) {
        // The body runs unless the low two bits of $changed equal 2 and composer.t() returns true.
        // In that case only composer.v() is called.
        if (`$changed` and 3 != 2 || !composer.t()) {
            val modifier = f0_2.b(h5_2.c, getExtendedColors(jh.a, composer).background, c3_2.a)
            val horizontalAlignment = androidx.compose.ui.f_2.a_2.o
            val measurePolicy = g0_2.a(l_2.d, horizontalAlignment, composer, 48)
            val compositeKeyHash = composer.x().hashCode()
            val localMap = composer.z()
            val materializedModifier = q_2.c(composer, modifier)
            val nodeConstructor = androidx.compose.ui.node.l_2.a_2.b_4
            // composer.u() must be non-null. Otherwise r_2.b() is called and a
            // NullPointerException is thrown before any node work.
            if (composer.u() == null) {
                r_2.b()
                throw NullPointerException()
            }
            composer.s()
            if (composer.n()) {
                composer.N(nodeConstructor)
            } else {
                composer.A()
            }
            g8.b(composer, measurePolicy, androidx.compose.ui.node.l_2.a_2.g_4)
            g8.b(composer, localMap, androidx.compose.ui.node.l_2.a_2.f_3)
            val setCompositeKeyHash = androidx.compose.ui.node.l_2.a_2.i
            // The composite key hash is written when n() is true or when composer.h() differs from
            // it, so an unchanged hash is not written again.
            if (composer.n() || composer.h() != compositeKeyHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.y(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            g8.b(composer, materializedModifier, androidx.compose.ui.node.l_2.a_2.d_3)

            val title = i_2.b(composer, R.string.password_setting)
            composer.M(2100070671)
            // A new back action is built only when composer.L(animSpec) is true or h() returns the
            // y_2.a_2.b marker. Otherwise the object h() returned is reused and cast to () ->
            // Unit.
            val animSpecChanged = composer.L(animSpec)
            var onBack = composer.h()
            if (animSpecChanged || onBack == y_2.a_2.b) {
                onBack = AccountActionLambda(animSpec, 21)
                composer.E(onBack)
            }
            composer.D()
            TitleActionRow(title, onBack as () -> Unit, composer, 0)

            val selectedTab = viewModel.selectedTab
            composer.M(2100077612)
            // The tab handler is keyed on viewModel, so a different view model gets a new
            // PasswordSettingActions with selector 1.
            val viewModelChanged = composer.m(viewModel)
            var onTabSelected = composer.h()
            if (viewModelChanged || onTabSelected == y_2.a_2.b) {
                onTabSelected = PasswordSettingActions(viewModel, 1)
                composer.E(onTabSelected)
            }
            composer.D()
            PasswordSelector(passwordSet, viewModel, selectedTab, onTabSelected as (PasswordType) -> Unit, composer, PasswordSettingVM.stable shl 3)

            val selectedTab1 = viewModel.selectedTab
            composer.M(2100083387)
            // The transition spec has no key. MyDetailsLambda(5) is built only when h() returns
            // the marker, and it is reused after that.
            var transitionSpec = composer.h()
            if (transitionSpec == y_2.a_2.b) {
                transitionSpec = MyDetailsLambda(5)
                composer.E(transitionSpec)
            }
            composer.D()
            // n_2.b receives selectedTab1, the transition spec, and AnimatedTabContent wrapped by
            // g_2.c, which turns each tab it is given into its form.
            n_2.b(
                selectedTab1,
                null,
                transitionSpec as (Any?) -> Any?,
                null,
                null,
                null,
                g_2.c(357110588, AnimatedTabContent(animSpec, viewModel, userInfo, passwordSet), composer),
                composer,
                1573248,
                58,
            )
            composer.J()
        } else {
            composer.v()
        }
    }
}

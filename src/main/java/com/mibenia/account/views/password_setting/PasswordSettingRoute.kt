/*
 * Builds the password setting screen from a view model. It resolves the view model, reads its
 * userInfo, and registers an effect through v1_2.c. It then hands PasswordSettingPage to
 * BaseScreen. The effect object is a ResetTabEffect, so disposing it puts selectedTab back to
 * LOGIN_PASSWORD.
 */
package com.mibenia.account.views.password_setting

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.contextmenu.m_2
import androidx.compose.runtime.d7_2
import androidx.compose.runtime.internal.g_2
import androidx.compose.runtime.o1_2
import androidx.compose.runtime.q1_2
import androidx.compose.runtime.v1_2
import androidx.compose.runtime.y_2
import androidx.lifecycle.h0_2
import com.mibenia.account.vm.PasswordSettingVM
import com.mibenia.common.base.BaseScreen
import com.mibenia.common.model.acount.UserInfoData

object PasswordSettingRoute {
    @JvmStatic
    fun PasswordSettingScreen(
        animSpec: w2_2,
        viewModel: PasswordSettingVM?,
        composer: y_2,
        `$changed`: Int,
    ) {
        var vm = viewModel
        val restartComposer = composer.q(-998736935)
        // Worked example with $changed equal to 0. If m(animSpec) is true, the value is 0x14, and
        // 0x14 and 0x13 gives 16, so the body runs. If m is false, the value is 0x12, which gives
        // 18, so t() decides.
        if (((if (restartComposer.m(animSpec)) 4 else 2) or `$changed` or 0x10) and 0x13 == 18 && restartComposer.t()) {
            restartComposer.v()
        } else {
            restartComposer.y0()
            // In this branch vm stays the passed viewModel, which must be non-null for vm!! below.
            // The other branch replaces it with a newly resolved PasswordSettingVM even when one
            // was passed.
            if (`$changed` and 1 != 0 && !restartComposer.f0()) {
                restartComposer.v()
            } else {
                // Default view model obtained through Hilt from the current ViewModelStoreOwner.
                restartComposer.f(1890788296)
                val owner = androidx.lifecycle.viewmodel.compose.a_2.a(restartComposer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = d3.a_2.a(owner, restartComposer)
                restartComposer.f(1729797275)
                val extras = if (owner is h0_2) owner.defaultViewModelCreationExtras else g3.b_2.b_3.c
                val created = androidx.lifecycle.viewmodel.compose.f_2.a(PasswordSettingVM::class.java, owner, factory, extras, restartComposer)
                restartComposer.X(false)
                restartComposer.X(false)
                vm = created as PasswordSettingVM
            }
            restartComposer.Y()
            val userInfo = d7_2.b(vm!!.userInfo, restartComposer, 0).value as UserInfoData?
            val passwordSet = userInfo?.passwordSet == false
            restartComposer.M(1412615642)
            val viewModelChanged = restartComposer.m(vm)
            var disposableEffect = restartComposer.h()
            if (viewModelChanged || disposableEffect == y_2.a_2.b) {
                disposableEffect = PasswordSettingActions(vm, 0)
                restartComposer.E(disposableEffect)
            }
            restartComposer.X(false)
            v1_2.c(Unit, disposableEffect as (q1_2) -> o1_2, restartComposer)
            BaseScreen(
                vm,
                g_2.c(1574144971, PasswordSettingPage(animSpec, vm, userInfo, passwordSet), restartComposer),
                restartComposer,
                PasswordSettingVM.stable or 0x30,
            )
        }
        // scope.d is assigned on both paths with the resolved vm, so after the else branch it
        // holds the created model rather than the argument.
        val scope = restartComposer.Z()
        if (scope != null) {
            scope.d = m_2(animSpec, `$changed`, 4, vm)
        }
    }
}

/*
 * Resolves a ConfigViewModel from the current view model store owner, takes its invite code once
 * and passes it to LoginScreens.LoginRoute with the stored animationScope. The lookup runs inside
 * two composer.f groups, which are closed by the two composer.I calls. The consumed code is cached
 * in a composer slot.
 */
package com.mibenia.login_register

import androidx.compose.animation.core.w2_2
import androidx.lifecycle.p2_2
import androidx.lifecycle.v2_2

import com.mibenia.common.model.ConfigViewModel
import com.mibenia.common.routes.LoginRegisterNavKey

internal class LoginRegisterScreenEntry(
    val animationScope: w2_2
) : r9.q_2<LoginRegisterNavKey, androidx.compose.runtime.y_2, Int, kotlin.Unit> {
    override fun invoke(
        key: LoginRegisterNavKey,
        composer: androidx.compose.runtime.y_2,
        flags: Int
    ) {
        if ((flags and 0x11) == 16 && composer.t()) {
            composer.v()
        } else {
            composer.f(1890788296)
            // A missing owner throws rather than falling back, so the route cannot be built
            // without one.
            val current: v2_2 = androidx.lifecycle.viewmodel.compose.a_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = d3.a_2.a(current, composer)
            composer.f(1729797275)
            // An owner of type androidx.lifecycle.h0_2 supplies its own creation extras; any other
            // owner gets g3.b_2.b_3.c.
            val defaultViewModelCreationExtras = if (current is androidx.lifecycle.h0_2) {
                current.defaultViewModelCreationExtras
            } else {
                g3.b_2.b_3.c
            }
            val created: p2_2 = androidx.lifecycle.viewmodel.compose.f_2.a(
                ConfigViewModel::class.java,
                current,
                factory,
                defaultViewModelCreationExtras,
                composer
            )
            composer.I()
            composer.I()
            val viewModel = created as ConfigViewModel
            composer.M(-1385131018)
            var remembered = composer.h()
            // The code is consumed only while the slot still holds the sentinel. Later passes
            // reuse the stored result, and a stored null becomes an empty string at the LoginRoute
            // call.
            if (remembered === androidx.compose.runtime.y_2.a_2.b) {
                remembered = viewModel.consumeInviteCode()
                composer.E(remembered)
            }
            val consumeInviteCode = remembered as String?
            composer.D()
            LoginScreens.LoginRoute(
                animationScope,
                consumeInviteCode ?: "",
                composer,
                0
            )
        }
    }
}

/*
 * Lays out two action buttons side by side, one for funds details and one for bet history, and
 * turns each tap into a call on onNavigate with index 0 or 1. AccountRouteContent builds the row
 * and remembers one AccountRouteNavigationAction per button. It hands each action to ActionButton,
 * which styles the box, wraps the click in a DelegatingAction and passes it to
 * ThrottleClickableBoxes with a LabelIconRow as content. Both functions fold their arguments into
 * a dirty bit set and skip their body only when that set and group.t() allow it.
 */
package com.mibenia.account.views.accountRoute

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.f0_2
import androidx.compose.foundation.layout.h5_2
import androidx.compose.foundation.layout.j5_2
import androidx.compose.foundation.layout.m4_2
import androidx.compose.foundation.layout.z3_2
import androidx.compose.material3.jh
import androidx.compose.runtime.g8
import androidx.compose.runtime.y_2
import androidx.compose.ui.b0_2
import androidx.compose.ui.graphics.c3_2

import com.mibenia.account.vm.AccountRouteVM
import com.mibenia.common.theme.ThemeColors
import com.mibenia.common.views.ThrottleClickableBoxes
import com.mibenia.game.R

import res.ResourceStrings

fun AccountRouteContent(onNavigate: w2_2, vm: AccountRouteVM, composer: y_2, changed: Int) {

    val group = composer.q(-1457462926)
    // A check on onNavigate that returns true adds 4, otherwise 2; with changed 0 dirty is 4 or 2.
    val dirty = (if (group.m(onNavigate)) 4 else 2) or changed
    // Only the low two bits decide: dirty 2 masks to 2 and the body may be skipped, while dirty 4
    // masks to 0 and the body runs whatever group.t() returns.
    if ((dirty and 3) != 2 || !group.t()) {


        // Three sides get 12f and the fourth gets 0f.
        val modifier = z3_2.j(
            b0_2.d0,
            12f,
            12f, 12f, 0f, 8
        )
        val arrangement = androidx.compose.foundation.layout.l_2.b
        val rowPolicy = m4_2.a(arrangement, androidx.compose.ui.f_2.a_2.k, group, 0)
        val keyHash = group.U.hashCode()
        val localMap = group.R()
        val materialized = androidx.compose.ui.q_2.c(group, modifier)
        val factory = androidx.compose.ui.node.l_2.a_2.b_4
        group.s()
        if (group.T) {
            group.N(factory)
        } else {
            group.A()
        }
        g8.b(group, rowPolicy, androidx.compose.ui.node.l_2.a_2.g_4)
        g8.b(group, localMap, androidx.compose.ui.node.l_2.a_2.f_3)
        val setKeyHash = androidx.compose.ui.node.l_2.a_2.i
        // The call below runs on a group.T pass, or when the value read from group.h() no longer
        // equals the hash of group.U taken above.
        if (group.T || group.h() != keyHash) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.z(keyHash, group, keyHash, setKeyHash)
        }
        g8.b(group, materialized, androidx.compose.ui.node.l_2.a_2.d_3)
        val rowScope = androidx.compose.foundation.layout.p4_2.a
        val fundsLabel = ResourceStrings.string(group, R.string.funds_details)
        // Both buttons get rowScope.a with the same 1f argument, so neither is favoured in the
        // row.
        val fundsModifier = rowScope.a(
            b0_2.d0,
            1f
        )
        group.M(-449308500)
        // The remembered actions are rebuilt only when the navigator changed
        val navigatorChanged = dirty and 0xe
        var fundsAction = group.h()
        if (navigatorChanged == 4 || fundsAction === y_2.a_2.b) {
            // Index 0 pairs with the funds button and index 1 with the history button; both wrap
            // the same onNavigate.
            fundsAction = AccountRouteNavigationAction(onNavigate, 0)
            group.E(fundsAction)
        }
        val fundsClick = fundsAction as Function0<*>
        group.X(false)
        ActionButton(fundsLabel, R.mipmap.fund_details, fundsModifier, fundsClick, group, 0)
        // A j5_2 element sized with h5_2.r and 8f sits between the two buttons.
        j5_2.a(group, h5_2.r(b0_2.d0, 8f))
        val historyLabel = ResourceStrings.string(group, R.string.bet_history)
        val historyModifier = rowScope.a(
            b0_2.d0,
            1f
        )
        group.M(-449299697)
        var historyAction = group.h()
        if (navigatorChanged == 4 || historyAction === y_2.a_2.b) {
            historyAction = AccountRouteNavigationAction(onNavigate, 1)
            group.E(historyAction)
        }
        val historyClick = historyAction as Function0<*>
        group.X(false)
        ActionButton(historyLabel, R.mipmap.bet_history, historyModifier, historyClick, group, 0)
        group.X(true)
    } else {
        group.v()
    }
    val scope = group.Z()
    // The stored object gets onNavigate, the caller's original changed value rather than dirty,
    // and vm.
    scope?.d = androidx.compose.foundation.contextmenu.m_2(onNavigate, changed, 2, vm)
}

fun ActionButton(label: String, iconRes: Int, modifier: b0_2, onClick: Function0<*>, composer: y_2, changed: Int) {
    val group = composer.q(1775479593)
    // Each argument sets one of two bits: label 4 or 2, iconRes 32 or 16, modifier 256 or 128,
    // onClick 2048 or 1024.
    val dirty = changed or (if (group.L(label)) 4 else 2) or (if (group.j(iconRes)) 32 else 16) or (if (group.L(modifier)) 256 else 128) or (if (group.m(onClick)) 2048 else 1024)
    // 0x493 is 1171. With changed 0 and every check false, dirty is 2+16+128+1024 = 1170 and the
    // body may be skipped; a true label check gives 1168 instead, so the body runs.
    if ((dirty and 0x493) != 1170 || !group.t()) {

        // The caller's modifier is extended in this order: h5_2 calls with 180f and 48f, the
        // o_2.a(8) shape, then the theme's cardBackground colour.
        val background = f0_2.b(
            androidx.compose.ui.draw.q_2.a(
                h5_2.e(
                    h5_2.r(
                        modifier,
                        180f
                    ),
                    48f
                ),
                androidx.compose.foundation.shape.o_2.a(8)
            ),
            ThemeColors.colors(jh.a, group).cardBackground,
            c3_2.a
        )


        group.M(705206254)
        // 0x1c00 covers the 1024, 2048 and 4096 bits, so this is true only when onClick set 2048
        // and neither of the other two bits is set.
        val onClickChanged = (dirty and 0x1c00) == 2048
        var clickAction = group.h()
        if (onClickChanged || clickAction === y_2.a_2.b) {
            // The throttled box receives this DelegatingAction, not onClick itself.
            clickAction = DelegatingAction(onClick, 1)
            group.E(clickAction)
        }
        val throttledClick = clickAction as Function0<*>
        group.X(false)


        // The content is a new LabelIconRow built from label and iconRes on every pass that runs
        // this body, so the row always shows the text and icon this call received.
        ThrottleClickableBoxes.throttleClickableBox(
            background,
            0L,
            false,
            throttledClick, null, null, null,

            androidx.compose.runtime.internal.g_2.c(-931939413, LabelIconRow(label, iconRes), group), group, 12582912, 118
        )

    } else {
        group.v()
    }
    val scope = group.Z()
    scope?.d = androidx.compose.foundation.contextmenu.s_2(label, iconRes, modifier, onClick, changed)
}

/*
 * Draws a two-tab header and a marker whose position follows the selected WalletType. invoke turns
 * type into an index, 0 for Deposit and 1 for Withdraw, and derives a target horizontal position
 * from it. It then builds a row of two ThrottleClickableBox items labelled by DepositButtonLabel
 * and WithdrawButtonLabel, followed by a box that draws an element in the highlight colour at that
 * position. Both clicks reach the caller only through IndexedCallback wrapping onSelected. The row
 * and the box are built in that order, each with the same sequence of composer steps.
 */
package com.mibenia.wallet.views.wallet_route_sub_views

import androidx.compose.foundation.f0_2
import androidx.compose.foundation.layout.e0_2
import androidx.compose.foundation.layout.h5_2
import androidx.compose.foundation.layout.j5_2
import androidx.compose.foundation.layout.m4_2
import androidx.compose.foundation.layout.t3_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.material3.jh
import androidx.compose.runtime.g8
import androidx.compose.runtime.y_2
import androidx.compose.ui.b0_2
import androidx.compose.ui.graphics.c3_2
import com.mibenia.account.views.password_setting.sub_views.IndexedCallback
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.wallet.vm.WalletType

internal class TabBoxContent(
    private val type: WalletType,
    private val onSelected: (WalletType) -> Unit,
) : (e0_2, y_2, Int) -> Unit {

    override fun invoke(scope: e0_2, composer: y_2, cr: Int) {
        var dirty = cr
        // dirty starts as cr, and 4 or 2 is ored in from L(scope) only when cr has no bits of 6
        // set. Example: cr 0 with L true gives 4, and 4 and 0x13 is 0, not 18, so the body runs.
        // With cr 18, dirty stays 18, so the body runs only if t() is false; otherwise v() is
        // called.
        if ((cr and 6) == 0) {
            dirty = cr or (if (composer.L(scope)) 4 else 2)
        }
        if ((dirty and 0x13) != 18 || !composer.t()) {
            val width = scope.e()
            val padding = 2f
            // padding is only the divisor 2 here, so itemWidth is half of width, one slot per tab.
            val itemWidth = width / padding
            // Example with width 360: itemWidth is 180 and half of indicatorSize is 17, so Deposit
            // gives 90 + 0 - 17 = 73 and Withdraw gives 90 + 180 - 17 = 253.
            val indicatorSize = 34f
            // Any added WalletType entry needs an index here before this compiles, and the slot
            // maths assumes exactly two tabs.
            val index = when (type) {
                WalletType.Deposit -> 0
                WalletType.Withdraw -> 1
            }
            // horizontal offset that centres the indicator under the selected tab
            val animatedOffset = androidx.compose.animation.core.j_2.a(
                itemWidth / padding + index * itemWidth - indicatorSize / padding,
                null,
                composer,
                384,
                10
            )

            // row holding the two tabs
            val rowModifier = h5_2.e(h5_2.a, 47f)
            val verticalAlignment = androidx.compose.ui.f_2.a_2.l
            val rowPolicy = m4_2.a(androidx.compose.foundation.layout.l_2.b, verticalAlignment, composer, 48)
            val rowKeyHash = composer.x().hashCode()
            val rowLocals = composer.z()
            val materializedRowModifier = androidx.compose.ui.q_2.c(composer, rowModifier)
            // createNode and the set values declared in the row section are reused by the box
            // section, so both sections must keep them in scope.
            val createNode = androidx.compose.ui.node.l_2.a_2.b_4
            if (composer.u() == null) {
                androidx.compose.runtime.r_2.b()
            }
            composer.s()
            if (composer.n()) {
                composer.N(createNode)
            } else {
                composer.A()
            }
            val setMeasurePolicy = androidx.compose.ui.node.l_2.a_2.g_4
            g8.b(composer, rowPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.l_2.a_2.f_3
            g8.b(composer, rowLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.l_2.a_2.i
            // The write through a_2.y runs when n() is true or h() differs from rowKeyHash; the
            // box does the same with boxKeyHash.
            if (composer.n() || composer.h() != rowKeyHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.y(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.l_2.a_2.d_3
            g8.b(composer, materializedRowModifier, setModifier)

            val rowScope = androidx.compose.foundation.layout.p4_2.a
            val fillHeight = h5_2.b
            val depositModifier = rowScope.a(fillHeight, 1.0f)
            // Each click lambda sits between M, called with its own constant, and D. A new
            // IndexedCallback is made and handed to E only when L(onSelected) is true or h()
            // returns y_2.a_2.b.
            composer.M(464594028)
            val depositChanged = composer.L(onSelected)
            var selectDeposit = composer.h()
            if (depositChanged || selectDeposit === y_2.a_2.b) {
                // Deposit passes 1 to IndexedCallback and withdraw passes 2.
                selectDeposit = IndexedCallback(onSelected, 1)
                composer.E(selectDeposit)
            }
            val onDepositClick = selectDeposit as () -> Unit
            composer.D()
            val depositLabel = androidx.compose.runtime.internal.g_2.c(2085813216, DepositButtonLabel(type), composer)
            ThrottleClickableBox(depositModifier, 0L, false, onDepositClick, null, null, null, depositLabel, composer, 14155776, 54)

            val withdrawModifier = rowScope.a(fillHeight, 1.0f)
            composer.M(464620461)
            val withdrawChanged = composer.L(onSelected)
            var selectWithdraw = composer.h()
            if (withdrawChanged || selectWithdraw === y_2.a_2.b) {
                selectWithdraw = IndexedCallback(onSelected, 2)
                composer.E(selectWithdraw)
            }
            val onWithdrawClick = selectWithdraw as () -> Unit
            composer.D()
            ThrottleClickableBox(
                withdrawModifier,
                0L,
                false,
                onWithdrawClick,
                null,
                null,
                null,
                androidx.compose.runtime.internal.g_2.c(-2139500919, WithdrawButtonLabel(type), composer),
                composer,
                14155776,
                54
            )
            // This J() matches the row's s(); the box section opens with its own s() and ends with
            // its own J().
            composer.J()

            // box at the bottom holding the sliding indicator
            val indicatorBoxModifier = scope.g(h5_2.e(h5_2.a, 3f), androidx.compose.ui.f_2.a_2.i)
            val boxPolicy = t_2.d(androidx.compose.ui.f_2.a_2.b, false)
            val boxKeyHash = composer.x().hashCode()
            val boxLocals = composer.z()
            val materializedBoxModifier = androidx.compose.ui.q_2.c(composer, indicatorBoxModifier)
            if (composer.u() == null) {
                androidx.compose.runtime.r_2.b()
            }
            composer.s()
            if (composer.n()) {
                composer.N(createNode)
            } else {
                composer.A()
            }
            g8.b(composer, boxPolicy, setMeasurePolicy)
            g8.b(composer, boxLocals, setLocals)
            if (composer.n() || composer.h() != boxKeyHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.y(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            g8.b(composer, materializedBoxModifier, setModifier)
            // The drawn element is indicatorSize wide, its horizontal position is read from
            // animatedOffset.value.a, and 0 is passed as the second offset argument.
            j5_2.a(
                composer,
                f0_2.b(
                    androidx.compose.ui.draw.q_2.a(
                        h5_2.r(t3_2.b(b0_2.d0, animatedOffset.value.a, 0.0f, 2), indicatorSize).d0(fillHeight),
                        androidx.compose.foundation.shape.o_2.a(indicatorSize)
                    ),
                    getExtendedColors(jh.a, composer).highlight,
                    c3_2.a
                )
            )
            composer.J()
        } else {
            composer.v()
        }
    }
}

/*
 * Emits one layout node for an item from the lazy grid package and places an ImageCheckBox in it.
 * The checkbox shows viewModel.confirmTheDetails with the checked and unchecked mipmaps and
 * WalletRouteComposables.confirmDetailsLabel. Node setup runs in a set order: composer.s(), then
 * composer.N(factory) or composer.A() chosen by composer.n(), then the g8.b updates and the hash
 * write, with composer.J() at the end. The item argument is never read.
 */
package com.mibenia.wallet

import androidx.compose.foundation.layout.h5_2
import androidx.compose.foundation.layout.m4_2
import androidx.compose.foundation.layout.z3_2
import androidx.compose.foundation.lazy.grid.x0_2
import androidx.compose.runtime.g8
import androidx.compose.runtime.y_2
import androidx.compose.ui.b0_2

import com.mibenia.common.views.CheckBoxViews
import com.mibenia.game.R
import com.mibenia.wallet.vm.WalletRouteVM

internal class ConfirmCheckboxItem(
    private val viewModel: WalletRouteVM
) : Function3<x0_2, y_2, Int, Unit> {
    override fun invoke(item: x0_2, composer: y_2, changed: Int) {
        if (changed and 17 == 16 && composer.t()) {
            composer.v()
        } else {
            val modifier = b0_2.d0
            // Row layout node: measure policy, composition locals and modifier
            val measurePolicy = m4_2.a(
                androidx.compose.foundation.layout.l_2.b,
                androidx.compose.ui.f_2.a_2.k,
                composer,
                0
            )
            // Captured before the node starts so it can be compared with the slot value read at
            // the hash check below.
            val compositeKeyHash = composer.x().hashCode()
            val localMap = composer.z()
            val materialized = androidx.compose.ui.q_2.c(composer, modifier)
            val factory = androidx.compose.ui.node.l_2.a_2.b_4
            if (composer.u() == null) {
                // No applier available: fails
                androidx.compose.runtime.r_2.b()
                throw NullPointerException()
            }
            composer.s()
            if (composer.n()) {
                composer.N(factory)
            } else {
                composer.A()
            }
            g8.b(composer, measurePolicy, androidx.compose.ui.node.l_2.a_2.g_4)
            g8.b(composer, localMap, androidx.compose.ui.node.l_2.a_2.f_3)
            val setCompositeKeyHash = androidx.compose.ui.node.l_2.a_2.i
            // Writes the hash when composer.n() is true or when the stored value differs. A stored
            // 5 against a current 7 writes; equal values skip the write.
            if (composer.n() || composer.h() != compositeKeyHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.y(
                    compositeKeyHash,
                    composer,
                    compositeKeyHash,
                    setCompositeKeyHash
                )
            }
            g8.b(composer, materialized, androidx.compose.ui.node.l_2.a_2.d_3)
            val checkboxModifier = h5_2.e(z3_2.j(modifier, 0.0f, 12f, 0.0f, 0.0f, 13), 28f)
            val confirmTheDetails = viewModel.confirmTheDetails
            composer.M(2045975433)
            val viewModelChanged = composer.m(viewModel)
            var remembered = composer.h()
            // The mode 1 WalletRouteCallback is built only when composer.m(viewModel) reports a
            // change or the slot value is identical to y_2.a_2.b. Otherwise the stored instance is
            // reused.
            if (viewModelChanged || remembered === y_2.a_2.b) {
                remembered = WalletRouteCallback(viewModel, 1)
                composer.E(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onCheckedChange = remembered as Function1<Boolean, Unit>
            composer.D()
            CheckBoxViews.ImageCheckBox(
                checkboxModifier,
                confirmTheDetails,
                onCheckedChange,
                R.mipmap.checked,
                R.mipmap.unchecked,
                WalletRouteComposables.confirmDetailsLabel,
                composer,
                196614,
                0
            )
            // Pairs with composer.s() above and runs only after the checkbox call, so the checkbox
            // is emitted between the two.
            composer.J()
        }
    }
}

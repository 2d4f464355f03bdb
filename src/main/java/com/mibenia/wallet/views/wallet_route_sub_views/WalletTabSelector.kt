/*
 * Wraps TabBoxContent for callers. It gets a composer from q, combines cr with flags for selected
 * and onSelected, and, when the check passes, hands a TabBoxContent built from both arguments to
 * d0_2.a as content. Example: cr 0 with L false and m false gives 18, so v() runs if t() is true.
 * Afterwards, if Z() is non-null, it stores an m_2 built from the same arguments.
 */
package com.mibenia.wallet.views.wallet_route_sub_views

import androidx.compose.foundation.contextmenu.m_2
import androidx.compose.foundation.layout.d0_2
import androidx.compose.foundation.layout.h5_2
import androidx.compose.runtime.y_2
import com.mibenia.wallet.vm.WalletType

fun WalletTabSelector(
    selected: WalletType,
    onSelected: (WalletType) -> Unit,
    outerComposer: y_2,
    cr: Int
) {
    val composer = outerComposer.q(-612253992)
    if (((cr or
                (if (composer.L(selected))
                    4
                else
                    2) or
                (if (composer.m(onSelected))
                    32
                else
                    16)) and 0x13) != 18 || !composer.t()) {
        d0_2.a(
            h5_2.a,
            null,
            androidx.compose.runtime.internal.g_2.c(
                -422378302,
                TabBoxContent(
                    type = selected,
                    onSelected = onSelected
                ),
                composer
            ),
            composer,
            3078
        )
    } else {
        composer.v()
    }
    composer.Z()?.d = m_2(selected, cr, 11, onSelected)
}

/*
 * Shows a throttleSurface with ConfigUtils.clearIcon, whose first argument is a
 * WalletRouteDialogAction made from the view model and 15. That action is rebuilt only when
 * m(viewModel) is true or h() returns y_2.a_2.b; otherwise the value from h() is used. With cr 2
 * and t() true, it calls v() instead.
 */
package com.mibenia.wallet.views.wallet_route_sub_views.deposit

import androidx.compose.runtime.y_2
import com.mibenia.common.views.throttleSurface
import com.mibenia.wallet.WalletRouteDialogAction
import com.mibenia.wallet.vm.WalletRouteVM

internal class DepositScreenContent(
    private val viewModel: WalletRouteVM,
) : (composer: y_2, cr: Int) -> Unit {

    override fun invoke(composer: y_2, cr: Int) {
        if ((cr and 3) != 2 || !composer.t()) {
            composer.M(742842161)
            val changed = composer.m(viewModel)
            var actionValue = composer.h()
            if (changed || actionValue === y_2.a_2.b) {
                actionValue = WalletRouteDialogAction(viewModel, 15)
                composer.E(actionValue)
            }
            val onAction = actionValue as () -> Unit
            composer.D()
            throttleSurface(
                onAction,
                0L,
                false,
                ConfigUtils.clearIcon,
                composer,
                3072
            )
        } else composer.v()
    }
}

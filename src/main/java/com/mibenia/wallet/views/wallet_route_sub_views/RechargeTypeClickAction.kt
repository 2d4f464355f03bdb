/*
 * Click handler that makes rechCfg the selected recharge type, after setting the amount to 0 and
 * clearing input-edit mode.
 */
package com.mibenia.wallet.views.wallet_route_sub_views

import com.mibenia.common.model.RechCfg
import com.mibenia.wallet.vm.WalletRouteVM

internal class RechargeTypeClickAction(
    private val vm: WalletRouteVM,
    private val rechCfg: RechCfg
): () -> Unit {

    override fun invoke() {
        vm.isRechargeInputEdit = false
        vm.amountValueInt = 0L
        vm.selectedRechargeType = rechCfg
    }
}

/*
 * Composable lambda that takes a Composer and a changed-bits mask and shows the verify-account
 * view with the held animation spec and view model, or skips its group when recomposition is not
 * needed.
 */
package com.mibenia.wallet

import androidx.compose.animation.core.w2_2
import androidx.compose.runtime.Composer
import com.mibenia.wallet.vm.WalletRouteVM
import com.mibenia.wallet.views.wallet_route_sub_views.deposit.VerifyAccountKt

internal class WalletRouteContent(
    private val animationSpec: w2_2,
    private val viewModel: WalletRouteVM,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(operand: Any?, operand2: Any?): Any? {
        val composer = operand as Composer
        // Recompose unless the inputs are unchanged and the composer may skip.
        if ((operand2 as Number).toInt() and 3 != 2 || !composer.skipping) {
            // The final argument is the view model's stability flag shifted three bits left,
            // passed as the changed mask.
            VerifyAccountKt.showVerifyAccount(this.animationSpec, this.viewModel, composer, WalletRouteVM.`$stable` shl 3)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}

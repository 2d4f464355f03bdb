/*
 * Composable content lambda for the deposit payment step, which reads the payee name and amount
 * from the view model and passes them to the payment info screen with three remembered callbacks.
 * Each callback lives in its own replaceable group and is rebuilt only when the view model
 * instance changes, or for the second one also the animation spec, so recompositions reuse the
 * same objects. When the changed bits allow it and the composer is skipping, the whole body is
 * skipped.
 */
package com.mibenia.wallet

import androidx.compose.animation.core.w2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.b0_2
import com.mibenia.wallet.vm.WalletRouteVM
import com.mibenia.wallet.views.wallet_route_sub_views.deposit.PaymentInfoScreen

internal class WalletRouteDepositContent(
    private val animationSpec: w2_2,
    private val viewModel: WalletRouteVM,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        it: Any?,
        composer: Any?,
        operand: Any?,
    ): Any? {
        val it = it as b0_2
        val composer = composer as Composer
        val operand = (operand as Number).toInt()
        // Skipping is possible only when the masked bits equal 16, meaning bit 4 is set and bit 0
        // is clear; any other value recomposes.
        if (operand and 0x11 != 16 || !composer.skipping) {
            val viewModel = viewModel
            val selectedRechargeType = viewModel.selectedRechargeType
            // A missing recharge type or payee name falls back to an empty string.
            val payeeName = selectedRechargeType?.payeeName ?: ""
            val amountValueInt = viewModel.amountValueInt
            composer.startReplaceableGroup(-64374080)
            val changedInstance = composer.changedInstance(viewModel)
            var rememberedValue = composer.rememberedValue()
            // Composer.Empty means nothing was stored in this slot yet, as on first composition.
            if (changedInstance || rememberedValue === Composer.Empty) {
                rememberedValue = WalletRouteDialogAction(viewModel, 13)
                composer.updateRememberedValue(rememberedValue)
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-64365755)
            val changedInstance2 = composer.changedInstance(viewModel)
            val changed = composer.changed(animationSpec)
            var rememberedValue2 = composer.rememberedValue()
            // This callback also captures the animation spec, so a change to either input replaces
            // it.
            if ((changedInstance2 or changed) || rememberedValue2 === Composer.Empty) {
                rememberedValue2 = WalletDialogDismissAction(1, animationSpec, viewModel)
                composer.updateRememberedValue(rememberedValue2)
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-64361408)
            val changedInstance4 = composer.changedInstance(viewModel)
            var rememberedValue3 = composer.rememberedValue()
            if (changedInstance4 || rememberedValue3 === Composer.Empty) {
                rememberedValue3 = WalletRouteDialogAction(viewModel, 14)
                composer.updateRememberedValue(rememberedValue3)
            }
            composer.endReplaceableGroup()
            // The first callback (selector 13) dispatches a play-game event and closes the
            // recharge result dialog, and the third (selector 14) only closes it.
            PaymentInfoScreen.PaymentInfo(
                payeeName,
                amountValueInt,
                rememberedValue as Function0<Unit>,
                rememberedValue2 as Function0<Unit>,
                rememberedValue3 as Function0<Unit>,
                composer,
                0,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}

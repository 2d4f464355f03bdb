/*
 * Single Function0 whose integer selector picks one wallet-route action on the view model: closing
 * or opening a dialog, resetting amounts, choosing a promotion, refreshing the balance, or
 * starting a deposit, withdrawal or bank deletion. Selector 11 is the confirm path: it checks the
 * selected wallet type, the user's verified flag and the remote config before paying online,
 * withdrawing, or showing the verify, KYC or deduction dialog. Selectors 20 and 22 continue those
 * flows from their dialogs, and 27 hands a new instance with selector 28 to userBankDelete.
 */
package com.mibenia.wallet

import com.mibenia.common.utils.ConfigStore
import com.mibenia.common.utils.MessageType
import com.mibenia.common.utils.UiEvent
import com.mibenia.game.R
import com.mibenia.wallet.vm.WalletRouteVM
import com.mibenia.wallet.vm.WalletType
import resources.StringResources

// Shared no-argument callback of the wallet route; [selector] picks the behaviour.
class WalletRouteDialogAction(
    private val viewModel: WalletRouteVM,
    private val selector: Int,
) : Function0<Unit> {
    override fun invoke(): Unit {
        when (selector) {
            // Some selectors repeat an effect: 0 and 10 both close the withdraw success dialog,
            // and 4 and 9 both close the terms dialog.
            0 -> this.viewModel.showWithdrawSuccessfullyDialog = false
            1 -> this.viewModel.showMoreOfferDialog = false
            2 -> this.viewModel.showVerifyAccountBottomDialog = false
            3 -> this.viewModel.showRechargeResultDialog = false
            4 -> this.viewModel.showTermsConditionsDialog = false
            5 -> this.viewModel.showSelectXXXAccountBottomDialog = false
            6 -> this.viewModel.showInputWithdrawPassword = false
            7 -> this.viewModel.showKYCBottomDialog = false
            8 -> this.viewModel.showDeductionDialog = false
            9 -> this.viewModel.showTermsConditionsDialog = false
            10 -> this.viewModel.showWithdrawSuccessfullyDialog = false
            11 -> {
                // Unverified users must verify first when the config requires it.
                if (this.viewModel.selectedWalletType == WalletType.Deposit) {
                    val userInfo = this.viewModel.userInfo.value
                    if (userInfo != null) {
                        val verified = userInfo.verified
                        // Only an explicit 0 counts as unverified; a null flag or a null user goes
                        // straight to online payment.
                        if (verified != null && verified == 0) {
                            val cfg = ConfigStore.getConfig()
                            // The verify dialog opens only when the config value is the string
                            // "0"; a null config or any other value pays online.
                            if (cfg?.realNameRechargeVerified == "0") {
                                this.viewModel.showVerifyAccountBottomDialog = true
                            } else {
                                this.viewModel.onLinePay()
                            }
                        } else {
                            this.viewModel.onLinePay()
                        }
                    } else {
                        this.viewModel.onLinePay()
                    }
                } else {
                    // On the withdraw side, the same unverified-and-config check opens the KYC
                    // dialog and returns early; otherwise control falls through to the deduction
                    // check.
                    val userInfo = this.viewModel.userInfo.value
                    if (userInfo != null) {
                        val verified2 = userInfo.verified
                        if (verified2 != null && verified2 == 0) {
                            val cfg2 = ConfigStore.getConfig()
                            if (cfg2?.realNameRechargeVerified == "0") {
                                this.viewModel.showKYCBottomDialog = true
                                return
                            }
                        }
                    }
                    // With no deduction the withdrawal runs at once, while any non-zero deduction
                    // first opens the deduction dialog, where selector 22 confirms and 23 cancels.
                    if (this.viewModel.deduction == 0) {
                        this.viewModel.userWithdraw()
                    } else {
                        this.viewModel.showDeductionDialog = true
                    }
                }
            }
            12 -> this.viewModel.getUserBalance()
            13 -> {
                // The event carries the view model's game-origin fields, and the dialog closes
                // after the dispatch.
                this.viewModel.uiEventBus.dispatch(UiEvent.PlayGameNow(this.viewModel.isFromGame, this.viewModel.firmTypeFromGame, this.viewModel.gameCodeFromGame))
                this.viewModel.showRechargeResultDialog = false
            }
            14 -> this.viewModel.showRechargeResultDialog = false
            15 -> {
                // Resets both the typed amount and the selected preset amount.
                this.viewModel.amountValueInt = 0L
                this.viewModel.selectedAmountValue = 0
            }
            16 -> this.viewModel.showMoreOfferDialog = true
            // Selectors 17 and 19 choose the first promotion, or null when the list is empty.
            17 -> this.viewModel.selectedPromotions = this.viewModel.promotions.firstOrNull()
            18 -> this.viewModel.showTermsConditionsDialog = true
            19 -> this.viewModel.selectedPromotions = this.viewModel.promotions.firstOrNull()
            20 -> {
                this.viewModel.showVerifyAccountBottomDialog = false
                this.viewModel.onLinePay()
            }
            21 -> this.viewModel.showMoreOfferDialog = false
            22 -> {
                this.viewModel.showDeductionDialog = false
                this.viewModel.userWithdraw()
            }
            23 -> this.viewModel.showDeductionDialog = false
            24 -> this.viewModel.showSelectXXXAccountBottomDialog = true
            25 -> this.viewModel.showKYCBottomDialog = false
            26 -> this.viewModel.showInputWithdrawPassword = false
            27 -> {
                // The nested instance with selector 28 shows the success snack when userBankDelete
                // invokes it.
                this.viewModel.userBankDelete(WalletRouteDialogAction(this.viewModel, 28))
            }
            28 -> {
                val uiEventBus = this.viewModel.uiEventBus
                val message = StringResources.getString(R.string.deleted_successfully)
                uiEventBus.dispatch(UiEvent.ShowSnack(message, MessageType.Success))
            }
            else -> this.viewModel.withdrawPassword = ""
        }
    }
}

package com.mibenia.wallet

import androidx.compose.animation.core.w2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.navigation.NavigationEvent
import com.mibenia.common.base.BaseScreen
import com.mibenia.common.views.BottomSheet
import com.mibenia.common.views.ShowContainerDialog
import com.mibenia.wallet.views.wallet_route_sub_views.deposit.showTermsConditionsDialog
import com.mibenia.wallet.views.wallet_route_sub_views.withdraw.DeductionDialog
import com.mibenia.wallet.views.wallet_route_sub_views.withdraw.WithdrawKycSection
import com.mibenia.wallet.views.wallet_route_sub_views.withdraw.WithdrawPasswordPage
import com.mibenia.wallet.views.wallet_route_sub_views.withdraw.WithdrawSuccessDialog
import com.mibenia.wallet.views.wallet_route_sub_views.withdraw.showAccountSelector
import com.mibenia.wallet.vm.WalletRouteVM

/**
 * The wallet tab: the deposit / withdraw screen plus the dialogs and sheets its view model flags
 * open. switchLambda turns NavigationEvents into back-stack changes.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun WalletRouteScreen(switchLambda: w2_2, viewModel: WalletRouteVM) {
    // Balance, channels, bank accounts, promotions and the deduction check are loaded each time
    // the screen enters the composition.
    LaunchedEffect(viewModel) {
        WalletRouteDataLoader(viewModel)
    }
    // Payment pages requested by onLinePay open in the app's web view.
    LaunchedEffect(viewModel, switchLambda) {
        WalletRouteUiEventCollector(viewModel) { url ->
            switchLambda(NavigationEvent.GoToWebView(url))
        }
    }

    BaseScreen(viewModel) {
        remember(switchLambda, viewModel) { WalletScreenContent(switchLambda, viewModel) }()
    }

    // Deposit result (selector 3 closes it).
    if (viewModel.showRechargeResultDialog) {
        ShowContainerDialog(onDismiss = remember(viewModel) { WalletRouteDialogAction(viewModel, 3) }) {
            WalletRouteDepositContent(switchLambda, viewModel)(Modifier)
        }
    }
    // All promotions (selector 1 closes it).
    if (viewModel.showMoreOfferDialog) {
        ShowContainerDialog(onDismiss = remember(viewModel) { WalletRouteDialogAction(viewModel, 1) }) {
            WalletBodyContent(viewModel)(Modifier)
        }
    }
    // Terms of the selected promotion (selectors 4 and 9 close it).
    if (viewModel.showTermsConditionsDialog) {
        ShowContainerDialog(onDismiss = remember(viewModel) { WalletRouteDialogAction(viewModel, 4) }) {
            showTermsConditionsDialog(
                viewModel.selectedPromotions?.content,
                remember(viewModel) { WalletRouteDialogAction(viewModel, 9) }
            )
        }
    }
    // Deposit needs a verified account (selector 2 closes it).
    if (viewModel.showVerifyAccountBottomDialog) {
        val walletRouteContent = remember(switchLambda, viewModel) { WalletRouteContent(switchLambda, viewModel) }
        BottomSheet(
            onDismiss = remember(viewModel) { WalletRouteDialogAction(viewModel, 2) },
            content = { walletRouteContent() }
        )
    }
    // Withdraw needs KYC (selector 7 closes it).
    if (viewModel.showKYCBottomDialog) {
        BottomSheet(onDismiss = remember(viewModel) { WalletRouteDialogAction(viewModel, 7) }) {
            WithdrawKycSection(switchLambda, viewModel)
        }
    }
    // Linked accounts of the withdraw type (selector 5 closes it).
    if (viewModel.showSelectXXXAccountBottomDialog) {
        BottomSheet(onDismiss = remember(viewModel) { WalletRouteDialogAction(viewModel, 5) }) {
            showAccountSelector(switchLambda, viewModel)
        }
    }
    // Withdraw password before deleting an account (selector 6 closes it).
    if (viewModel.showInputWithdrawPassword) {
        BottomSheet(onDismiss = remember(viewModel) { WalletRouteDialogAction(viewModel, 6) }) {
            WithdrawPasswordPage.Content(viewModel)
        }
    }
    // Unfinished turnover will be deducted (selector 8 closes it).
    if (viewModel.showDeductionDialog) {
        ShowContainerDialog(onDismiss = remember(viewModel) { WalletRouteDialogAction(viewModel, 8) }) {
            DeductionDialog(viewModel)
        }
    }
    // Withdraw request sent (selector 0 closes it; the link goes to the withdraw records).
    if (viewModel.showWithdrawSuccessfullyDialog) {
        ShowContainerDialog(onDismiss = remember(viewModel) { WalletRouteDialogAction(viewModel, 0) }) {
            WithdrawSuccessDialog(
                onSuccess = remember(viewModel) { WalletRouteDialogAction(viewModel, 10) },
                goToWithdrawList = remember(switchLambda, viewModel) {
                    WalletDialogDismissAction(0, switchLambda, viewModel)
                } as () -> Unit
            )
        }
    }
}

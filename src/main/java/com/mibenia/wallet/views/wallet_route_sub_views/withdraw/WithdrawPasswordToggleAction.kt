/*
 * Builds no-argument action lambdas on WalletRouteVM, each capturing the VM it was called on. A
 * few change state: closing the picker and filling in the maximum amount. Others post a snack or a
 * hint, or call a VM method. The compute actions only read a property and return Unit. Callers can
 * cache these lambdas with remember so they are not rebuilt on recomposition.
 */
package com.mibenia.wallet.views.wallet_route_sub_views.withdraw

import com.mibenia.common.dialog_views.DialogStatus
import com.mibenia.common.utils.MessageType
import com.mibenia.common.utils.UiEvent
import com.mibenia.game.R
import com.mibenia.wallet.vm.WalletRouteVM
import kotlin.math.floor
import resources.StringResources

fun (WalletRouteVM).hideSelectAccountDialogAction(): () -> Unit {
    return { showSelectXXXAccountBottomDialog = false }
}

fun (WalletRouteVM).featureUnderDevelopmentAction(): () -> Unit {
    return {
        // The message is looked up through StringResources when the action runs, not when it is
        // built, and goes out on uiEventBus as an Info snack.
        uiEventBus.dispatch(
            UiEvent.ShowSnack(
                StringResources.getString(R.string.feature_under_development),
                MessageType.Info
            )
        )
    }
}

fun (WalletRouteVM).withdrawFeeHintAction(): () -> Unit {
    return {
        // The fee hint is shown through showHint with DialogStatus.Failed as its status.
        showHint(DialogStatus.Failed, message = StringResources.getString(R.string.withdraw_fee_hint))
    }
}

fun (WalletRouteVM).fillMaxWithdrawAmountAction(): () -> Unit {
    return {
        // floor followed by toInt drops the fraction, so 1234.99 becomes 1234. Kotlin's toInt
        // clamps values outside the Int range to Int.MIN_VALUE or Int.MAX_VALUE and turns NaN into
        // 0.
        withdrawAmountValue = floor(maxWithdrawAmount).toInt()
    }
}

fun (WalletRouteVM).computeWithdrawFeeAction(): () -> Unit {
    return {
        // Reads the fee, which derivedStateOf recomputes when its inputs change.
        withdrawFee
    }
}

/**
 * Like the other compute actions, this only reads the property, and its value is discarded.
 */
fun (WalletRouteVM).computeMinWithdrawAmountAction(): () -> Unit {
    return { minWithdrawAmount }
}

fun (WalletRouteVM).computeWithdrawAccountIsValidAction(): () -> Unit {
    return { withdrawAccountIsValid }
}

fun (WalletRouteVM).userWithdrawCompletedAction(): () -> Unit {
    return { onUserWithdrawCompleted() }
}

fun (WalletRouteVM).formatAmountValueAction(): () -> Unit {
    return { formatAmountValue() }
}

fun (WalletRouteVM).computeAmountValueValidAction(): () -> Unit {
    return { isAmountValueValid }
}

fun (WalletRouteVM).computeSelectedUserBankMyListAction(): () -> Unit {
    return {
        // Reads the accounts of the selected withdraw type.
        selectedUserBankMyList
    }
}

fun (WalletRouteVM).withdrawAmountFormattedAction(): () -> Unit {
    return { getWithdrawAmountFormatted() }
}

fun (WalletRouteVM).computeWithdrawAmountFinalAction(): () -> Unit {
    return { withdrawAmountFinal }
}

fun (WalletRouteVM).computeWithdrawPwdValidAction(): () -> Unit {
    return { isWithdrawPwdValid }
}

fun (WalletRouteVM).computeMaxWithdrawAmountAction(): () -> Unit {
    return { maxWithdrawAmount }
}

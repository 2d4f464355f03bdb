package com.mibenia.wallet

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.mibenia.common.views.Checkbox
import com.mibenia.game.R
import com.mibenia.wallet.vm.WalletRouteVM

/**
 * Grid item holding one row with the confirm-details checkbox, bound to
 * viewModel.confirmTheDetails.
 */
internal class ConfirmCheckboxItem(
    private val viewModel: WalletRouteVM
) {
    @Composable
    operator fun invoke(item: LazyGridItemScope) {
        val modifier = Modifier
        // Row layout node holding the checkbox
        Row(modifier) {
            val checkboxModifier = modifier.padding(top = 12.dp).height(28.dp)
            val confirmTheDetails = viewModel.confirmTheDetails
            // The callback is rebuilt only when the view model changed. Otherwise the stored
            // instance is reused across recompositions.
            val remembered = remember(viewModel) { WalletRouteLambda(viewModel, 1) }
            // The unchecked cast relies on WalletRouteLambda selector 1 taking a Boolean. A wrong
            // argument type only fails when the callback is invoked.
            @Suppress("UNCHECKED_CAST")
            val onCheckedChange = remembered as Function1<Boolean, Unit>
            Checkbox(
                checkboxModifier,
                confirmTheDetails,
                onCheckedChange,
                R.mipmap.checked,
                R.mipmap.unchecked,
                WalletComposableSingletons.ConfirmWithdrawLambda
            )
        }
    }
}

/*
 * Builds a BoxScope content lambda that lays out one row: the selected bank account's card number
 * on the left and a localized change label on the right. Each call returns a new lambda that
 * captures the viewModel, so the card number is read from selectedUserBankMy whenever the lambda
 * composes.
 */
package com.mibenia.wallet.views.wallet_route_sub_views.withdraw

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.game.R
import com.mibenia.wallet.vm.WalletRouteVM

// Row showing the chosen bank card number and a "change" label
internal fun BankCardRowLambda(viewModel: WalletRouteVM): @Composable BoxScope.() -> Unit = {
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This and the trailing 12dp spacer give equal insets on both ends of the row.
        Spacer(Modifier.width(12.dp))
        // The account chosen in the selector is shown. With none chosen, an empty string keeps the
        // row's layout.
        Text(
            viewModel.selectedUserBankMy?.cardNo ?: "",
            fontWeight = FontWeight(700),
            fontSize = 18.sp,
            color = Color.DarkGray
        )
        // When the Row's width is bounded, this weighted spacer takes all leftover width and
        // pushes the change label to the right edge.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            stringResource(
                R.string.change
            ), fontWeight = FontWeight(600), fontSize = 14.sp,
            color = MaterialTheme.getExtendedColors().actionText
        )
        Spacer(Modifier.width(12.dp))
    }
}

/*
 * Picks one of four states for the line under the withdraw amount by reading the view model's
 * amount, validity flag and fee in that order, so the first match wins. A zero amount shows the
 * empty hint, a false validity flag shows the min–max limit message, a zero fee renders nothing,
 * and any other fee shows a warning badge. Numbers pass through one shared grouping pattern before
 * going into string resources.
 */
package com.mibenia.wallet.views.wallet_route_sub_views.withdraw

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.mibenia.common.extend.formatNumber
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.game.R
import com.mibenia.wallet.vm.WalletRouteVM

/**
 * Line shown under the withdraw amount: the empty hint, the amount limit error,
 * or the service charge notice when a fee applies.
 */
@Composable
internal fun WithdrawStatusContent(viewModel: WalletRouteVM) {
  // Zero is checked first, so an amount of 0 shows the empty hint even when the validity flag is
  // false; the limit message needs a nonzero amount.
  if (viewModel.withdrawAmountValue == 0) {
    Text(
      text = stringResource(R.string.empty_hint),
      modifier = Modifier.padding(top = 4.dp),
      color = MaterialTheme.getExtendedColors().hintText,
      fontSize = 14.sp
    )
  } else if (!viewModel.withdrawAccountIsValid) {
    // The minimum and maximum both use the same pattern, which has no fraction digits.
    Text(
      text = stringResource(
        R.string.recharge_amount_limit_error,
        formatNumber(
          "###,###,###,##0",
          viewModel.minWithdrawAmount
        ),
        formatNumber(
          "###,###,###,##0",
          viewModel.maxWithdrawAmount
        )
      ),
      modifier = Modifier.padding(top = 4.dp),
      color = MaterialTheme.getExtendedColors().hintText,
      fontSize = 14.sp
    )
  } else if (viewModel.withdrawFee == 0.0) {
    // No fee: nothing to show.
  } else {
    // wrapContentSize lets the box take the Row's size, and the background's matchParentSize
    // stretches the image to that size without changing it.
    Box(
      modifier = Modifier
        .padding(start = 12.dp)
        .wrapContentSize()
    ) {
      Image(
        painter = painterResource(R.mipmap.withdraw_fee_bg),
        contentDescription = "withdrawFeeBg",
        modifier = Modifier.matchParentSize()
      )
      Row(
        modifier = Modifier.padding(bottom = 4.dp),
        verticalAlignment = Alignment.CenterVertically
      ) {
        // The icon is fixed at 16dp, with its own bottom padding to line it up with the text.
        Image(
          painter = painterResource(R.mipmap.warn1),
          contentDescription = "warn",
          modifier = Modifier
            .padding(start = 4.dp, bottom = 4.5.dp)
            .size(16.dp)
            .align(Alignment.CenterVertically)
        )
        // The fee is a Double but is formatted with the same pattern as the integer limits.
        Text(
          text = stringResource(
            R.string.withdraw_service_charge,
            formatNumber(
              "###,###,###,##0",
              viewModel.withdrawFee
            )
          ),
          color = MaterialTheme.getExtendedColors().warnText,
          fontSize = 14.sp,
          fontWeight = FontWeight(500)
        )
      }
    }
  }
}

package com.mibenia.wallet.views.wallet_route_sub_views.withdraw

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.game.R
import com.mibenia.wallet.WalletRoute
import com.mibenia.wallet.navigateTo
import com.mibenia.wallet.vm.WalletRouteVM

/**
 * Account row of the withdraw screen. With no account selected, a tap goes to the account
 * selection route; once one is selected, a tap reopens the picker dialog instead.
 */
@Composable
fun WithdrawAccountSection(
    navController: w2_2,
    vm: WalletRouteVM
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.getExtendedColors().cardBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val accountLabel = stringResource(R.string.account)

        Text(
            text = accountLabel,
            color = MaterialTheme.getExtendedColors().secondaryText,
            fontSize = 14.sp,
            modifier = Modifier.padding(start = 12.dp, top = 8.dp)
        )

        // A non-empty selectedUserBankMyList counts as "account chosen", so the card is drawn and
        // the screen is not left.
        if (vm.selectedUserBankMyList.isNotEmpty()) {
            val infoShape = RoundedCornerShape(12.dp)
            // Border is drawn before clip, and background after it, so the fill stays inside the
            // rounded 12dp outline.
            ThrottleClickableBox(
                modifier = Modifier
                    .padding(start = 12.dp, top = 8.dp, bottom = 12.dp, end = 12.dp)
                    .fillMaxWidth()
                    .height(44.dp)
                    .border(width = 1.dp, color = MaterialTheme.getExtendedColors().borderColor, shape = infoShape)
                    .clip(infoShape)
                    .background(MaterialTheme.getExtendedColors().fieldBackground),
                onClick = {
                    vm.showSelectXXXAccountBottomDialog = true
                }
            ) {
                vm.selectedUserBankMyList.bankCard(vm)
            }
        } else {
            val infoShape = RoundedCornerShape(12.dp)
            ThrottleClickableBox(
                modifier = Modifier
                    .padding(start = 12.dp, top = 8.dp, bottom = 12.dp, end = 12.dp)
                    .fillMaxWidth()
                    .height(44.dp)
                    .border(width = 1.dp, color = MaterialTheme.getExtendedColors().borderColor, shape = infoShape)
                    .clip(infoShape)
                    .background(MaterialTheme.getExtendedColors().fieldBackground),
                onClick = {
                    vm.currentRouteState = WalletRoute.SelectXXXAccount.route
                    navController.navigateTo(WalletRoute.SelectXXXAccount.route)
                }
            ) {
                Icon(Icons.Filled.Add, contentDescription = null)
            }
        }
    }
}

/*
 * Draws an 88 dp rounded card for one saved bank account. It shows a cropped background picked by
 * bank name, a logo and name row at the top left, the card number at the bottom left and an
 * underlined delete link at the top right. A null bankName or cardNo becomes an empty string, so
 * the background falls to the default image and those texts are blank. The view model is used only
 * by the delete action.
 */
package com.mibenia.wallet.views.wallet_route_sub_views.withdraw

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.mibenia.common.model.UserBankMyResponse
import com.mibenia.common.theme.colors
import com.mibenia.common.utils.BankLogoMapper
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.game.R
import com.mibenia.wallet.vm.WalletRouteVM

@Composable
fun BankCardContent(
    bankAccount: UserBankMyResponse,
    viewModel: WalletRouteVM
) {
    // The clip applies to the whole Box, so the cropped background and every child stay inside the
    // 16 dp rounded corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(88.dp)
            .clip(RoundedCornerShape(16.dp))
    ) {
        // The background is matched on the exact, case-sensitive name. For example, "BDO" gets its
        // own image, while "bdo" or any unlisted name gets the default. Keys mix capitalised and
        // lowercase spellings, and Metrobank and metropolitan are separate entries, so a new key
        // must match the stored bankName exactly.
        Image(
            painter = painterResource(
                id = when (bankAccount.bankName.orEmpty()) {
                    "Security" -> R.mipmap.bank_logo_bg_security
                    "Eastwest" -> R.mipmap.bank_logo_bg_eastwest
                    "UB" -> R.mipmap.bank_logo_bg_ub
                    "AUB" -> R.mipmap.bank_logo_bg_aub
                    "BDO" -> R.mipmap.bank_logo_bg_bdo
                    "BPI" -> R.mipmap.bank_logo_bg_bpi
                    "PNB" -> R.mipmap.bank_logo_bg_pnb
                    "RCBC" -> R.mipmap.bank_logo_bg_rcbc
                    "UCPB" -> R.mipmap.bank_logo_bg_ucpb
                    "GCash" -> R.mipmap.bank_logo_bg_gcash
                    "Metrobank" -> R.mipmap.bank_logo_bg_metro_bank
                    "metropolitan" -> R.mipmap.bank_logo_bg_metropolitan
                    "dragonpay1" -> R.mipmap.bank_logo_bg_dragonpay1
                    "paymaya" -> R.mipmap.bank_logo_bg_maya
                    "land" -> R.mipmap.bank_logo_bg_land
                    else -> R.mipmap.bank_logo_bg_default
                },
            ),
            contentDescription = "withdrawBg",
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxSize()
        )
        // The 16 dp start and 9 dp top padding mirror the card number's 16 dp start and 9 dp
        // bottom padding, keeping both on the same left edge.
        Row(
            modifier = Modifier
                .padding(start = 16.dp, top = 9.dp)
                .align(Alignment.TopStart),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The logo comes from BankLogoMapper on the same name, apart from the background table
            // above, so a bank added to one table should be checked in the other.
            Image(
                painter = painterResource(id = BankLogoMapper.getBankLogoRes(bankAccount.bankName.orEmpty())),
                contentDescription = bankAccount.bankName.orEmpty(),
                modifier = Modifier
                    .size(40.dp)
            )
            // This 8 dp start padding adds to the row's 8 dp spacing, so the name sits 16 dp right
            // of the logo.
            Text(
                text = bankAccount.bankName.orEmpty(),
                modifier = Modifier.padding(start = 8.dp),
                fontSize = 16.sp,
                color = MaterialTheme.colors.light,
                fontWeight = FontWeight.W500,
            )
        }
        // The card number is shown exactly as stored, with no masking or formatting here.
        Text(
            text = bankAccount.cardNo.orEmpty(),
            fontSize = 18.sp,
            color = MaterialTheme.colors.light,
            fontWeight = FontWeight.W700,
            modifier = Modifier
                .padding(start = 16.dp, bottom = 9.dp)
                .align(Alignment.BottomStart)
        )
        // Delete records the account and opens the withdraw password sheet; the removal itself
        // waits for the password.
        ThrottleClickableBox(
            modifier = Modifier
                .padding(top = 13.dp, end = 16.dp)
                .align(Alignment.TopEnd),
            onClick = remember(bankAccount, viewModel) { DeleteUserBankAction(bankAccount, viewModel) },
        ) {
            Text(
                text = stringResource(R.string.delete),
                fontSize = 12.sp,
                color = MaterialTheme.colors.light,
                textDecoration = TextDecoration.Underline,
            )
        }
    }
}

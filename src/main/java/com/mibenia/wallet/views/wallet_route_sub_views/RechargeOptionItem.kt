/*
 * Draws one recharge option row: a 28 dp payment logo followed by a label, both chosen from
 * rechCfg.payeeName. The label uses the primary text color when isSelected and the secondary color
 * otherwise. The GCash(QRPH) entry gets its own layout, with a small badge image stacked above the
 * word GCash; every other name gets a single text label.
 */
package com.mibenia.wallet.views.wallet_route_sub_views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.model.RechCfg
import com.mibenia.common.theme.extendedColors
import com.mibenia.game.R

@Composable
internal fun RechargeOptionItem(rechCfg: RechCfg, isSelected: Boolean) {
    Row(
        modifier = Modifier
            .padding(horizontal = 12.dp)
            .fillMaxHeight(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Matching is exact and case-sensitive, which is why GCASH and GCash are listed
        // separately. A null payeeName becomes an empty string and, like any unlisted name, gets
        // bank_logo_default.
        val res = when(rechCfg.payeeName?:"")  {
            "GCASH"-> R.mipmap.bank_logo_gcash
            "GCash"-> R.mipmap.bank_logo_gcash
            "PayMaya"-> R.mipmap.bank_logo_maya
            "GCash(QRPH)"-> R.mipmap.bank_logo_gcash
            "CoinPH"-> R.mipmap.bank_logo_coins_ph
            "CoinPH QRPH"-> R.mipmap.bank_logo_qrph
            "CoinPH QRPH11111"-> R.mipmap.bank_logo_qrph
            "DRAGON PAY"-> R.mipmap.bank_logo_qrph
            "PayMongo"-> R.mipmap.bank_logo_gcash
            else-> R.mipmap.bank_logo_default
        }

        val painter     = painterResource(res)

        Image(painter, contentDescription = "payeeName", modifier = Modifier.size(28.dp))
        Spacer(modifier = Modifier.width(8.dp))

        // This is plain equality, so a null payeeName goes to the else branch. This branch stacks
        // a 42 by 10 dp image over the text GCash inside a centered column.
        if (rechCfg.payeeName == "GCash(QRPH)") {

            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(R.mipmap.bank_gcash_qrph_top_end),
                    contentDescription = "GCashQRPHTopEnd",
                    modifier = Modifier
                        .size(42.dp, 10.dp)
                )

                Text(
                    text = "GCash",
                    style = TextStyle(
                        color = if (isSelected) MaterialTheme.extendedColors.textPrimary else MaterialTheme.extendedColors.textSecondary,
                        fontSize = 14.sp
                    )
                )
            }

        } else {
            // Some names are shown under a different label: PayMaya, for example, is drawn as Maya
            // next to bank_logo_maya. Unlisted names are shown unchanged, and a null name shows as
            // empty text.
            val payName = when (rechCfg.payeeName ?: "") {
                "GCash(QRPH)" -> {
                    "Gcash"
                }
                "DRAGON PAY" -> {
                    "QRPH2"
                }

                "PayMongo" -> {
                    "Gcash2"
                }
                "PayMaya" -> {
                    "Maya"
                }
                "CoinPH QRPH11111" -> {
                    "QRPH"
                }

                else -> {
                    "${rechCfg.payeeName ?: ""}"
                }
            }

            Text(
                text = payName,
                style = TextStyle(
                    color = if (isSelected) MaterialTheme.extendedColors.textPrimary else MaterialTheme.extendedColors.textSecondary,
                    fontSize = 14.sp
                )
            )
        }
    }
}

/*
 * Draws an amount badge's contents inside a Box supplied by the caller. It shows a bold, grouped
 * amount text prefixed with "+", plus up to two corner images. The bottom-end image depends on
 * showBottomBadge, and the top-start image appears only for one exact amount. Both images use
 * BoxScope alignment, so invoke must run inside a Box.
 */
package com.mibenia.wallet

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.mibenia.common.extend.formatNumber
import com.mibenia.common.theme.extendedColors
import com.mibenia.game.R

internal class AmountBadgeContent(
    private val amountValue: Int,
    private val showBottomBadge: Boolean
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        with(scope) {
            // The "+" is prepended whatever the sign of amountValue, including for zero.
            val text = "+".plus(formatNumber("###,###,###,##0", amountValue))
            val textColor = MaterialTheme.extendedColors.amountTextColor
            // Weight 700 is the bold weight.
            val fontWeight = FontWeight(700)
            Text(
                text,
                color = textColor,
                fontSize = 16.sp,
                fontWeight = fontWeight
            )
            if (showBottomBadge) {
                // This is a 14dp square rounded only at its bottom-end corner (8dp), which matches
                // the corner it is aligned to. RoundedCornerShape takes its corners in the order
                // topStart, topEnd, bottomEnd, bottomStart.
                Image(
                    painterResource(R.mipmap.amount_bottom_end),
                    "amount_bottom_end",
                    Modifier
                        .size(14.dp)
                        .clip(RoundedCornerShape(0.dp, 0.dp, 8.dp, 0.dp))
                        .align(Alignment.BottomEnd)
                )
            }

            // The test is for exact equality, so 199 or 201 shows no top-start image. The image is
            // 28 by 14dp and rounded only at its top-start corner.
            if (amountValue == 200) {
                Image(
                    painterResource(R.mipmap.amount_top_start),
                    "amount_top_start",
                    Modifier
                        .size(28.dp, 14.dp)
                        .clip(RoundedCornerShape(8.dp, 0.dp, 0.dp, 0.dp))
                        .align(Alignment.TopStart)
                )
            }


        }
    }
}

/*
 * Draws one selectable amount chip in a three-per-row grid and, when a promotion is selected, a
 * bonus badge over the chip's top-right corner. The chip compares its amount with
 * viewModel.selectedAmountValue to choose selected or plain styling. A tap runs a
 * SelectAmountAction that is remembered per view model and amount, so recomposition reuses the
 * same action. AmountBadgeContent draws the label inside the chip's box scope. Every chip works
 * out its badge from the same shared selectedPromotions.
 */
package com.mibenia.wallet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.mibenia.common.theme.extendedColors
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.game.R
import com.mibenia.wallet.vm.WalletRouteVM

/**
 * Built with the view model and the amount list; invoke then runs once per grid cell, with index
 * as a position in amounts.
 */
class AmountChipItem(
    private val viewModel: WalletRouteVM,
    private val amounts: List<Int>
) {
    @Composable
    operator fun invoke(
        scope: LazyGridItemScope,
        index: Int
    ) {
        // index must lie within amounts, or this throws IndexOutOfBoundsException.
        val amountVal = amounts[index]
        // This is exact Int equality, so equal amounts in the list would all show as selected.
        val isSelected = viewModel.selectedAmountValue == amountVal

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = MaterialTheme.extendedColors.backgroundColor)
        ) {
            // Chips at the row edges keep a wider gap to the grid border
            ThrottleClickableBox(
                modifier = Modifier
                    .padding(
                        start = when (index % 3) {
                            // Each column's start and end insets add up to 16dp: column 0 gets
                            // 12+4, column 1 gets 8+8 and column 2 gets 4+12. For example, index 5
                            // gives 5 % 3 = 2, the right column.
                            0 -> 12.dp
                            1 -> 8.dp
                            else -> 4.dp
                        },
                        top = 8.dp,
                        end = when (index % 3) {
                            0 -> 4.dp
                            1 -> 8.dp
                            else -> 12.dp
                        }
                    )
                    .height(40.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .then(
                        if (isSelected) {
                            // The border and background use the same 8dp shape as clip, so the
                            // selected outline follows the rounded corners.
                            Modifier
                                .border(
                                    width = 1.dp,
                                    color = MaterialTheme.extendedColors.chipBoldListBorder,
                                    shape = RoundedCornerShape(8.dp)
                                )
                                .background(
                                    color = MaterialTheme.extendedColors.selectedChipBackgroundColor
                                )
                        } else {
                            Modifier
                                .background(
                                    color = MaterialTheme.extendedColors.buttonColor
                                )
                        }
                    ),
                onClick = remember(viewModel, amountVal) { SelectAmountAction(viewModel, amountVal) },
                contentAlignment = Alignment.Center,
                content = { AmountBadgeContent(amountVal, isSelected)(this) }
            )

            // The badge sits in the outer Box rather than in the chip, so at 3dp from the top it
            // overlaps the chip's top edge, which starts at 8dp.
            if (viewModel.selectedPromotions != null) {
                Box(
                    modifier = Modifier
                        .padding(
                            top = 3.dp,
                            end = when (index % 3) {
                                // This uses the same end inset as the chip, so the badge's right
                                // edge lines up with the chip's right edge in every column.
                                0 -> 4.dp
                                1 -> 8.dp
                                else -> 12.dp
                            }
                        )
                        .wrapContentSize()
                        .align(Alignment.TopEnd),
                    contentAlignment = Alignment.TopCenter
                ) {
                    // matchParentSize sizes the image to the Box, and only the Text sets that
                    // size, so the background grows with the number of digits.
                    Image(
                        painter = painterResource(R.mipmap.promotion_amount_bg),
                        contentDescription = "promotion_amount_bg",
                        modifier = Modifier.matchParentSize(),
                        contentScale = ContentScale.Inside
                    )
                    // additional is read as a percent of the amount: 10 on a 500 chip gives 50,
                    // and toInt truncates, so 15 on 99 gives 14.
                    val promAmount = (viewModel.selectedPromotions?.additional ?: 0)
                        .let {
                            (it / 100.0f * amountVal).toInt()
                        }.let {
                            // With capped 30, the 50 above shows as +30; a null cap clamps the
                            // value to 0.
                            it.coerceAtMost(viewModel.selectedPromotions?.capped ?: 0)
                        }
                    Text(
                        text = "+$promAmount",
                        modifier = Modifier.padding(horizontal = 5.dp, vertical = 2.dp),
                        style = TextStyle(
                            color = MaterialTheme.extendedColors.textColor,
                            fontSize = 10.sp,
                            fontWeight = FontWeight(700),
                        )
                    )
                }
            }
        }
    }
}

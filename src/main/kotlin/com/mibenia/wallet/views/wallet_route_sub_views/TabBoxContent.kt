/*
 * Draws the Deposit and Withdraw tabs, with a sliding indicator under the selected tab, inside a
 * BoxWithConstraints. The measured maxWidth is split into two equal tabs, and the indicator's x
 * offset animates whenever type changes. A tap only reports its WalletType through onSelected. No
 * selection is held here, so the caller must pass the new type back before the indicator moves.
 */
package com.mibenia.wallet.views.wallet_route_sub_views

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.wallet.vm.WalletType

/**
 * type is the currently selected tab, and it sets both the indicator position and what the labels
 * are given.
 */
internal class TabBoxContent(
    private val type: WalletType,
    private val onSelected: (WalletType) -> Unit,
) {

    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        val width = scope.maxWidth
        // The 2f value serves as both the tab count divisor and the halving factor in the offset
        // formula, so changing it changes both.
        val padding = 2f
        val itemWidth = width / padding
        // For example, with a maxWidth of 360dp, itemWidth is 180dp. For Withdraw (index 1) the
        // offset is 90 + 180 - 17 = 253dp, so the 34dp indicator spans 253 to 287dp, centred at
        // 270dp, the middle of the second tab.
        val indicatorSize = 34.dp
        // The when is an expression, so it must cover every WalletType, and a new enum value would
        // not compile without a branch.
        val index = when (type) {
            WalletType.Deposit -> 0
            WalletType.Withdraw -> 1
        }
        // horizontal offset that centres the indicator under the selected tab
        val animatedOffset = animateDpAsState(
            itemWidth / padding + itemWidth * index - indicatorSize / padding
        )

        // row holding the two tabs
        val rowModifier = Modifier.fillMaxWidth().height(47.dp)
        val verticalAlignment = Alignment.CenterVertically
        // The two weight-1 boxes split the 47dp row into equal halves, which matches the itemWidth
        // used for the indicator.
        Row(rowModifier, verticalAlignment = verticalAlignment) {
            val fillHeight = Modifier.fillMaxHeight()
            val depositModifier = fillHeight.weight(1.0f)
            // The stored callback is reused until onSelected changes. Deposit and Withdraw each
            // have their own stored callback.
            val onDepositClick = remember(onSelected) { { onSelected(WalletType.Deposit) } }
            // indication is null, so a press shows no visual feedback.
            ThrottleClickableBox(
                depositModifier,
                onClick = onDepositClick,
                indication = null,
                content = { WalletTypeLabel(type)(this) }
            )

            val withdrawModifier = fillHeight.weight(1.0f)
            val onWithdrawClick = remember(onSelected) { { onSelected(WalletType.Withdraw) } }
            ThrottleClickableBox(
                withdrawModifier,
                onClick = onWithdrawClick,
                indication = null,
                content = { WithdrawButtonLabel(type)(this) }
            )
        }

        // box at the bottom holding the sliding indicator
        val indicatorBoxModifier = with(scope) {
            // align needs BoxScope, which is why the modifier is built inside with(scope). It
            // places a 3dp strip at the bottom centre of the constraints box.
            Modifier.fillMaxWidth().height(3.dp).align(Alignment.BottomCenter)
        }
        Box(indicatorBoxModifier) {
            // Offset comes first, so the whole 34dp pill shifts. The clip radius far exceeds half
            // the 3dp height, which makes both ends fully round.
            Spacer(
                Modifier
                    .offset(x = animatedOffset.value)
                    .width(indicatorSize)
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(indicatorSize))
                    .background(MaterialTheme.getExtendedColors().highlight, RectangleShape)
            )
        }
    }
}

/*
 * Renders the bank at a given index of a lazy list as a 44 dp tall card that takes throttled
 * clicks. The bank counts as selected when its name matches the name of the view model's
 * selectedWithdrawType, and that choice picks the border and background. A click goes to a
 * remembered WithdrawTypeClickAction, and the card shows a WithdrawTypeItem for the same bank and
 * selection.
 */
package com.mibenia.wallet.views.wallet_route_sub_views

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.mibenia.common.model.Bank
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.wallet.vm.WalletRouteVM

/**
 * 單個出款類型 Item 渲染
 */
class WithdrawTypeListItem(
    val viewModel: WalletRouteVM,
    val banks: List<Bank>
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // banks[index] throws for an index outside the list.
        val bank = banks[index]

        val isSelected = viewModel.selectedWithdrawType?.name == bank.name
        val modifierCompanion = Modifier
        val sizedModifier = modifierCompanion.height(44.dp)

        // 選中時使用高亮邊框與背景，圓角 8
        val borderedModifier = if (isSelected) {
            val selectedBorderColor = MaterialTheme.getExtendedColors().personalityYellow
            val corner = 8.dp
            // The border comes before the clip, so the clip does not cut it. The background that
            // follows is clipped to the 8 dp rounded shape even though it is given a rectangle.
            modifierCompanion
                .border(1.dp, selectedBorderColor, RoundedCornerShape(corner))
                .clip(RoundedCornerShape(corner))
                .background(MaterialTheme.getExtendedColors().primaryDark, RectangleShape)
        } else {
            val unselectedBorderColor = MaterialTheme.getExtendedColors().borderLight
            val corner = 8.dp
            modifierCompanion
                .border(1.dp, unselectedBorderColor, RoundedCornerShape(corner))
                .clip(RoundedCornerShape(corner))
                .background(MaterialTheme.getExtendedColors().inputBg, RectangleShape)
        }
        // Height comes first in the chain, so the 44 dp limit applies to the border, clip and
        // background after it.
        val modifier = sizedModifier.then(borderedModifier)

        // A new click action is stored when the view model or the bank changes. Otherwise the
        // earlier instance is reused.
        val clickAction = remember(viewModel, bank) { WithdrawTypeClickAction(viewModel, bank) }

        ThrottleClickableBox(
            modifier,
            onClick = clickAction,
            content = { WithdrawTypeItem(bank, isSelected)(this) }
        )
    }
}

/*
 * Adds one 44 dp clickable row per RechCfg to a lazy list, and RechargeOptionItem draws each row.
 * A row is highlighted when its id matches vm.selectedRechargeType. Clicking a row runs
 * RechargeTypeClickAction, which changes that selection.
 */
package com.mibenia.wallet.views.wallet_route_sub_views

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.mibenia.common.model.RechCfg
import com.mibenia.common.theme.extendedColors
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.wallet.vm.WalletRouteVM

fun LazyListScope.RechargeTypeList(rechargeList: List<RechCfg>, vm: WalletRouteVM) {
    items(rechargeList) { item ->
        val isSelected = vm.selectedRechargeType?.id == item.id
        // remember(vm, item) keeps one click action per row and rebuilds it only when the view
        // model or the item changes.
        ThrottleClickableBox(
            modifier = Modifier
                .height(44.dp)
                .then(
                    if (isSelected) {
                        // Both branches apply border, clip and background in the same order and
                        // differ only in colors, so selecting a row does not change its size.
                        Modifier
                            .border(1.dp, MaterialTheme.extendedColors.selectedBorder, RoundedCornerShape(8.dp))
                            .clip(RoundedCornerShape(8.dp))
                            .background(MaterialTheme.extendedColors.selectedBackground)
                    } else {
                        Modifier
                            .border(1.dp, MaterialTheme.extendedColors.lineColor, RoundedCornerShape(8.dp))
                            .clip(RoundedCornerShape(8.dp))
                            .background(MaterialTheme.extendedColors.unselectedBackground)
                    }
                ),
            onClick = remember(vm, item) { RechargeTypeClickAction(vm, item) }
        ) {
            RechargeOptionItem(item, isSelected = isSelected)
        }
    }
}

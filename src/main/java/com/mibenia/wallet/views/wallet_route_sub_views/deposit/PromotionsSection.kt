/*
 * Builds the promotion block of the deposit tab from WalletRouteVM, reading its promotion list and
 * its selected promotion and sending every tap back through WalletRouteDialogAction or
 * WalletRouteLambda with an integer selector. Each callback is wrapped in remember(vm), so the
 * same instance is reused until the view model changes. Selection is shown by comparing
 * vm.selectedPromotions with the first promotion. If some other promotion from the dialog is
 * selected, neither the card nor the "no claim" checkbox shows as chosen.
 */
package com.mibenia.wallet.views.wallet_route_sub_views.deposit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.extendedColors
import com.mibenia.common.views.Checkbox
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.game.R
import com.mibenia.wallet.WalletRouteDialogAction
import com.mibenia.wallet.WalletRouteLambda
import com.mibenia.wallet.vm.WalletRouteVM

/**
 * Promotion part of the deposit tab: a header with "view more offers" (all promotions in a
 * dialog), the card of the first promotion, and a "no claim" choice that clears the selection.
 * Nothing is drawn while there is no promotion.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun promotionsSection(vm: WalletRouteVM) {
    // With an empty promotion list, firstOrNull gives null and the composable returns before
    // emitting anything, so no empty card is drawn.
    val promotion = vm.promotions.firstOrNull() ?: return
    // Clipping comes before the background so the fill takes the 12dp rounded corners. Padding
    // comes after it, so the 12dp inset lies inside the card colour.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.extendedColors.cardBackground)
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // SpaceBetween pushes the title to the start and the "view more" box to the end of the
        // row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.promotions),
                color = MaterialTheme.extendedColors.labelText,
                fontSize = 14.sp
            )
            // Selector 16 opens the dialog listing every promotion.
            ThrottleClickableBox(
                onClick = remember(vm) { WalletRouteDialogAction(vm, 16) },
                content = ViewMoreLambdas.viewMore
            )
        }
        // Selectors 17 and 19 select the first promotion; 18 opens its terms.
        promotionCards(
            onClick = remember(vm) { WalletRouteDialogAction(vm, 17) },
            selected = vm.selectedPromotions == promotion,
            promotions = promotion,
            onIntroductionSelected = remember(vm) { WalletRouteDialogAction(vm, 18) },
            onCircleSelected = remember(vm) { WalletRouteDialogAction(vm, 19) },
        )
        // The checkbox is checked exactly when no promotion is selected. After selector 7 clears
        // the selection, selectedPromotions is null and this row shows as checked.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // WalletRouteLambda selector 7 clears the selection when checked.
            Checkbox(
                modifier = Modifier.size(20.dp),
                checked = vm.selectedPromotions == null,
                onCheckedChange = remember(vm) { WalletRouteLambda(vm, 7) } as (Boolean) -> Unit,
                w = R.mipmap.item_selected_circle,
                h = R.mipmap.item_unselected_circle
            )
            // Leaves an 8dp gap between the 20dp checkbox and the "no claim" label.
            Spacer(Modifier.width(8.dp))
            ClaimLambdas.noClaimText()
        }
    }
}

/*
 * Shows the promotions panel of the deposit view: a header with an info button, then one
 * PromotionCards for the first promotion held by the view model. All state lives in WalletRouteVM.
 * This composable reads selectedPromotions and promotions, and its tap callbacks write
 * selectedPromotions, selectedIntroduction and mHasIntroShown.
 */
package com.mibenia.wallet.views.wallet_route_sub_views.deposit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.appColors
import com.mibenia.common.views.ClickableContainer
import com.mibenia.game.R
import com.mibenia.wallet.vm.WalletRouteVM

@Composable
fun PromotionsSection(
    vm: WalletRouteVM
) {
    // A null selectedPromotions means nothing is chosen; otherwise the card counts as selected
    // only if the choice equals the first promotion. first() throws NoSuchElementException on an
    // empty list, so promotions must hold at least one entry, here and in every callback below.
    val selected = if (vm.selectedPromotions == null) {
        false
    } else {
        vm.selectedPromotions == vm.promotions.first()
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(116.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.appColors.secondaryBg, shape = RectangleShape)
            .padding(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 12.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.promotions),
                color = MaterialTheme.appColors.primaryText,
                fontSize = 14.sp,
            )
            // The info button opens the first promotion's introduction but, unlike the card's
            // callbacks, leaves mHasIntroShown unchanged.
            ClickableContainer(
                onClick = {
                    vm.selectedIntroduction = vm.promotions.first().promotionRoot
                }
            ) {
                Icon(
                    imageVector = Icons.Outlined.Info,
                    contentDescription = null,
                )
            }
        }

        // Tapping the card selects the first promotion. Tapping a plan or the image circle opens
        // its introduction and sets mHasIntroShown to true. Only promotions.first() is ever
        // displayed.
        PromotionCards(
            onClick = {
                vm.selectedPromotions = vm.promotions.first()
            },
            selected = selected,
            promotions = vm.promotions.first(),
            onIntroductionSelected = {
                vm.selectedIntroduction = vm.promotions.first().promotionRoot
                vm.mHasIntroShown = true
            },
            onCircleSelected = {
                vm.selectedIntroduction = vm.promotions.first().promotionRoot
                vm.mHasIntroShown = true
            },
        )


    }
}

/*
 * Builds the more-offers dialog body as one card: a rounded header, a scrolling list of promotions
 * with a height cap, and a rounded footer. The list content comes from WalletRouteLambda, built
 * from the view model and a constant and cast to a LazyListScope receiver lambda. The footer holds
 * a no-promotion checkbox and a close button. Both write straight back to the view model, and the
 * checkbox state is read back from selectedPromotions.
 */
package com.mibenia.wallet.views.wallet_route_sub_views.deposit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.extendedColors
import com.mibenia.common.views.Checkbox
import com.mibenia.common.views.Divider
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.game.R
import com.mibenia.wallet.WalletRouteLambda
import com.mibenia.wallet.vm.WalletRouteVM

/**
 * The suppression covers the cast of the list content lambda further down.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun DepositOffersPage(vm: WalletRouteVM) {
    // The 31dp inset on both sides narrows the card within the width it is given.
    Column(modifier = Modifier.padding(start = 31.dp, end = 31.dp).fillMaxWidth()) {
        // Header and footer round only their outer corners: the top pair here and the bottom pair
        // in the footer. Together with the unclipped list, they form one card with 16dp corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .clip(
                    RoundedCornerShape(
                        16.dp, 16.dp, 0.dp,
                        0.dp
                    )
                )
                .background(MaterialTheme.extendedColors.headerBackground),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(id = R.string.view_more_offer),
                color = MaterialTheme.extendedColors.titleText,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
        // The 394dp cap makes a long list scroll inside the card instead of pushing the footer
        // down. The content lambda is kept per vm, so recompositions reuse the same instance.
        LazyColumn(
            modifier = Modifier.fillMaxWidth()
                .heightIn(max = 394.dp)
                .background(MaterialTheme.extendedColors.panelBackground),
            contentPadding = PaddingValues(all = 12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            // One promotion card per entry of vm.promotions. An empty list leaves just the header
            // and the "no promotion" footer.
            content = remember(vm) { WalletRouteLambda(vm, 6) } as LazyListScope.() -> Unit
        )
        // The divider takes the header color, so the list and footer are separated by a line
        // matching the header.
        Divider(color = MaterialTheme.extendedColors.headerBackground)
        // The footer is a fixed 48dp row whose start padding lines up with the list's 12dp content
        // padding.
        Row(
            modifier = Modifier.fillMaxWidth()
                .height(48.dp)
                .clip(
                    RoundedCornerShape(
                        0.dp, 0.dp, 16.dp,
                        16.dp
                    )
                )
                .background(MaterialTheme.extendedColors.panelBackground)
                .padding(start = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The box is checked exactly when no promotion is selected. The callback ignores the
            // new checked value and always clears the selection, so tapping an already checked box
            // leaves it checked.
            Checkbox(
                modifier = Modifier.size(24.dp),
                checked = vm.selectedPromotions == null,
                onCheckedChange = {
                    vm.selectedPromotions = null
                },
                w = R.mipmap.item_selected_circle,
                h = R.mipmap.item_unselected_circle
            ) {
                Text(text = stringResource(id = R.string.no_promotion))
            }
            // This box fills the rest of the row, so Center places the close button in the middle
            // of the space to the right of the checkbox. The 16dp top padding lowers the button
            // within the row.
            Box(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Closing only lowers the dialog flag and leaves any chosen promotion as it is.
                ThrottleClickableBox(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .size(36.dp)
                        .align(Alignment.Center),
                    onClick = {
                        vm.showMoreOfferDialog = false
                    }
                ) {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = "")
                }
            }
        }
    }
}

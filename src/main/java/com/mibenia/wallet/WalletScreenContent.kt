/*
 * Draws the wallet screen as a full-height column: a header strip, a 48dp title bar, a
 * three-column lazy grid that takes all remaining height through weight(1f), and a 60dp bottom bar
 * holding the submit button. The grid's items come from WalletRouteGridContent. That content is
 * remembered with the navigator and view model as keys, so recomposition reuses it until either
 * one changes. The submit button reads its enabled state from the view model on each
 * recomposition.
 */
package com.mibenia.wallet

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.mibenia.common.theme.extendedColors
import com.mibenia.common.utils.getVerticalPadding
import com.mibenia.common.views.Divider
import com.mibenia.common.views.LabelButton
import com.mibenia.game.R
import com.mibenia.wallet.vm.WalletRouteVM
import com.mibenia.wallet.vm.WalletType

/**
 * navigator is only handed on to the grid content, and it and viewModel are the keys that decide
 * when that content is rebuilt.
 */
internal class WalletScreenContent(
    private val navigator: w2_2,
    private val viewModel: WalletRouteVM
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.extendedColors.cardBackgroundColor)
        ) {
            // This strip is getVerticalPadding() tall and uses the header color, so the header
            // color fills that space above the title bar.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(getVerticalPadding())
                    .background(color = MaterialTheme.extendedColors.headerBackgroundColor)
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .background(color = MaterialTheme.extendedColors.headerBackgroundColor),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.wallet),
                    style = TextStyle(
                        color = MaterialTheme.extendedColors.textColor,
                        fontSize = 18.sp,
                        fontWeight = FontWeight(700),
                    )
                )

            }
            // Chip Data List
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                horizontalArrangement = Arrangement.spacedBy(0.dp),
                verticalArrangement = Arrangement.spacedBy(0.dp),
                contentPadding = PaddingValues(horizontal = 12.dp, vertical = 16.dp),
                content = remember(viewModel, navigator) { WalletRouteGridContent(navigator, viewModel) }
            )

            // SpaceBetween in a fixed 60dp height pins the Divider to the top and the 1dp spacer
            // to the bottom, leaving the button between them.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .background(color = MaterialTheme.extendedColors.backgroundColor),
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                Divider()
                // For Deposit, only isAmountValueValid counts. Any other wallet type needs
                // confirmTheDetails together with a non-blank withdrawAmount, so a withdrawAmount
                // of "  " keeps the button disabled. The click action is remembered per view
                // model.
                LabelButton(
                    label = stringResource(R.string.submit),
                    enabled = if (viewModel.selectedWalletType == WalletType.Deposit) viewModel.isAmountValueValid
                    else viewModel.confirmTheDetails && !viewModel.withdrawAmount.isBlank(),
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .fillMaxWidth(),
                    // action id 11: submit
                    onClick = remember(viewModel) { WalletRouteDialogAction(viewModel, 11) }
                )
                // This spacer is the last child under SpaceBetween. Without it the button would
                // become the last child and sit flush against the bottom edge.
                Spacer(modifier = Modifier.size(1.dp))
            }
        }
    }
}

/*
 * Builds the wallet's main section, a 172dp box with a background image that depends on the
 * selected wallet type, a tab selector and a method list. renderWalletContent is the entry point.
 * It reads viewModel.selectedWalletType and then calls renderDepositMethods or
 * renderWithdrawMethods. Each of those draws a 14sp title and a horizontal LazyRow whose content
 * is a remembered WalletRouteLambda. The selector values 2, 3 and 4 pick that lambda's role, and
 * each unchecked cast assumes the matching function type. A tab change goes to the selector-2
 * action, and the section switches once selectedWalletType changes.
 */
package com.mibenia.wallet.views.wallet_route_sub_views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.game.R
import com.mibenia.wallet.WalletRouteLambda
import com.mibenia.wallet.vm.WalletRouteVM
import com.mibenia.wallet.vm.WalletType

/**
 * 錢包主內容區：TAB 切換 + 充值方式 / 提款方式
 */
object WalletSectionViews {
    /**
     * 錢包主內容
     */
    @Composable
    fun renderWalletContent(
        viewModel: WalletRouteVM
    ) {
        // boxModifier is the bare Modifier companion, and it is reused below as the base for the
        // spacer.
        val boxModifier = Modifier
        val boxTotalSize = boxModifier.fillMaxWidth().height(172.dp)

        // 外層 Box 佈局節點
        Box(boxTotalSize) {
            // TAB 背景圖
            val selectedWalletType = viewModel.selectedWalletType
            val depositType = WalletType.Deposit
            // left_selected is shown for Deposit and right_selected for every other type.
            // ContentScale.Inside never scales the image up, and with no size modifier the image
            // takes its own size within the 172dp box.
            Image(
                painterResource(
                    if (selectedWalletType == depositType) R.mipmap.left_selected else R.mipmap.right_selected
                ),
                "walletType",
                contentScale = ContentScale.Inside
            )

            // 內層 Column 佈局節點
            Column(Modifier.fillMaxSize()) {
                // The column scope is passed along as the scope argument of the two render
                // functions.
                val columnScope = this

                // This leaves a 10dp gap above the tab selector.
                Spacer(boxModifier.height(10.dp))

                val currentWalletType = viewModel.selectedWalletType
                // The action is rebuilt only when the view model changes.
                val rememberedAction = remember(viewModel) { WalletRouteLambda(viewModel, 2) }

                // The cast is unchecked, so a mismatched parameter type only fails when the action
                // is invoked.
                @Suppress("UNCHECKED_CAST")
                val onTypeChange = rememberedAction as (WalletType) -> Unit

                // The tab selector gets the value read before the remembered action. The branch
                // below reads selectedWalletType again.
                WalletTabSelector(currentWalletType, onTypeChange)

                // Any value other than Deposit shows the withdraw methods.
                if (viewModel.selectedWalletType == depositType) {
                    renderDepositMethods(columnScope, viewModel)
                } else {
                    renderWithdrawMethods(columnScope, viewModel)
                }
            }
        }
    }

    /**
     * 充值方式（水平滾動）
     */
    @Composable
    fun renderDepositMethods(
        scope: ColumnScope,
        viewModel: WalletRouteVM
    ) {
        // The deposit title is padded 12dp at the start, 15dp at the top and 12dp at the bottom.
        // That bottom padding is the gap between the title and the row.
        val paymentMethodLabel = stringResource(R.string.payment_method)
        val fontSize = 14.sp
        val textColor = MaterialTheme.getExtendedColors().textSecondary
        // The title colour and the 14 size travel in the style, so the direct colour and size
        // arguments of the text call stay unset.
        val sectionTitleStyle = TextStyle(color = textColor, fontSize = fontSize)
        val modifierCompanion = Modifier
        val horizontalPadding = 12.dp

        Text(
            paymentMethodLabel,
            modifierCompanion.padding(
                start = horizontalPadding,
                top = 15.dp,
                bottom = horizontalPadding
            ),
            style = sectionTitleStyle
        )

        // Content padding insets the first and last items by 12dp while still letting the row
        // scroll edge to edge.
        val listModifier = PaddingValues(horizontal = horizontalPadding)

        val listHorizontalSpacing = Arrangement.spacedBy(10.dp)

        // The action is rebuilt only when the view model changes.
        val rememberedAction = remember(viewModel) { WalletRouteLambda(viewModel, 3) }

        // LazyRow runs this receiver lambda to emit its items.
        @Suppress("UNCHECKED_CAST")
        val listBuilder = rememberedAction as LazyListScope.() -> Unit

        // No modifier is passed, so the row uses LazyRow's default modifier.
        LazyRow(
            contentPadding = listModifier,
            horizontalArrangement = listHorizontalSpacing,
            content = listBuilder
        )
    }

    /**
     * 提款方式
     */
    @Composable
    fun renderWithdrawMethods(
        scope: ColumnScope,
        viewModel: WalletRouteVM
    ) {
        val paymentMethodLabel = stringResource(R.string.payment_method)
        val color = MaterialTheme.getExtendedColors().textSecondary
        val fontSize = 14.sp
        val modifierCompanion = Modifier
        val horizontalPadding = 12.dp

        // The withdraw title passes its colour and size directly rather than through a TextStyle,
        // with the same textSecondary and 14sp values as the deposit title. Its top padding is
        // 20dp, against 15dp for deposit.
        Text(
            paymentMethodLabel,
            modifierCompanion.padding(
                start = horizontalPadding,
                top = 20.dp
            ),
            color = color,
            fontSize = fontSize
        )

        // The title has no bottom padding, so the list's 12dp top padding supplies the gap,
        // matching the 12dp gap in the deposit layout.
        val listModifier = modifierCompanion.padding(top = horizontalPadding).fillMaxWidth()

        val listSpacing = Arrangement.spacedBy(10.dp)
        val listPadding = PaddingValues(horizontal = horizontalPadding)

        // This uses the same rebuild rule as the deposit list: a new view model rebuilds it.
        val rememberedAction = remember(viewModel) { WalletRouteLambda(viewModel, 4) }

        @Suppress("UNCHECKED_CAST")
        val listBuilder = rememberedAction as LazyListScope.() -> Unit

        // Unlike the deposit row, this row gets fillMaxWidth along with the same 10dp spacing and
        // 12dp side padding.
        LazyRow(
            modifier = listModifier,
            contentPadding = listPadding,
            horizontalArrangement = listSpacing,
            content = listBuilder
        )
    }
}

/*
 * Holds fixed composable lambdas that wallet screens can hand to lazy grid items or content slots:
 * vertical spacers, a divider strip, a rounded card cap, the deposit instructions page and a
 * confirm-withdraw label. Each is a val on a singleton object, so every use gets the same lambda
 * instance rather than a new one built at the call site. All but the last take a LazyGridItemScope
 * receiver, though none of them reads it.
 */
package com.mibenia.wallet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.extendedColors
import com.mibenia.game.R
import com.mibenia.wallet.views.wallet_route_sub_views.deposit.DepositInstructionsPage

object WalletComposableSingletons {
    /**
     * The three spacer lambdas have the same output, each a 12 dp vertical gap with no width or
     * colour.
     */
    val SpacerOneLambda: @Composable LazyGridItemScope.() -> Unit = {
        Spacer(Modifier.height(12.dp))
    }

    val SpacerTwoLambda: @Composable LazyGridItemScope.() -> Unit = {
        Spacer(Modifier.height(12.dp))
    }

    val SpacerThreeLambda: @Composable LazyGridItemScope.() -> Unit = {
        Spacer(Modifier.height(12.dp))
    }

    /**
     * A 4 dp full-width strip filled with the theme's section background colour.
     */
    val DividerLambda: @Composable LazyGridItemScope.() -> Unit = {
        Spacer(
            Modifier.height(4.dp).fillMaxWidth()
                .background(MaterialTheme.extendedColors.sectionBackground, RectangleShape)
        )
    }

    // Bottom cap of a card: only the bottom corners are rounded.
    val RoundedCardLambda: @Composable LazyGridItemScope.() -> Unit = {
        Spacer(
            Modifier.height(12.dp).fillMaxWidth()
                .clip(RoundedCornerShape(0.dp, 0.dp, 12.dp, 12.dp))
                .background(MaterialTheme.extendedColors.sectionBackground, RectangleShape)
        )
    }

    /**
     * DepositInstructionsPage is called with no arguments, so no view model is passed from here.
     */
    val DepositSectionLambda: @Composable LazyGridItemScope.() -> Unit = {
        DepositInstructionsPage()
    }

    /**
     * This lambda has no LazyGridItemScope receiver, so it can fill any plain composable slot; the
     * text is 14 sp in the theme's body text colour.
     */
    val ConfirmWithdrawLambda: @Composable () -> Unit = {
        Text(
            stringResource(R.string.confirm_withdraw_details),
            color = MaterialTheme.extendedColors.bodyText,
            fontSize = 14.sp
        )
    }
}

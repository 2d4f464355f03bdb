/*
 * Renders a funds-details page with a title bar, the account balance and four tappable rows, each
 * leading to a records screen. Navigation goes through the switch parameter, which is called with
 * a NavigationEvent for each row and for the back action. The view model supplies the balance. It
 * is fetched when the view model instance enters composition, and again whenever the balance view
 * asks for a refresh.
 */
package com.mibenia.login_register.funds_details

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.NavigationEvent
import com.mibenia.common.theme.extendedColors
import com.mibenia.common.views.AccountBalance
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.common.views.TitleBar
import com.mibenia.game.R

@Composable
fun FundsDetailsScreen(
    switch: w2_2,
    vm: FundsDetailsVM = hiltViewModel()
) {
    // This is built once per composition with no keys, so the row lambdas keep the switch value
    // captured on first composition.
    val mItems = remember {
        // List order is display order: deposits, withdrawals, conversions, then transaction
        // history.
        listOf(
            FundsDetailsItem(R.string.deposit_records, { switch(NavigationEvent.GoToDepositRecords) }),
            FundsDetailsItem(R.string.withdrawal_records, { switch(NavigationEvent.GoToWithdrawRecords) }),
            FundsDetailsItem(R.string.conversion_record, { switch(NavigationEvent.GoToConversationRecords) }),
            FundsDetailsItem(R.string.transactions_history, { switch(NavigationEvent.GoToTransactionsHistory) })
        )
    }

    // Keyed on the view model, so the fetch runs on entering composition and reruns only if a
    // different instance is supplied, not on every recomposition.
    LaunchedEffect(key1 = vm) {
        vm.getUserBalance()
    }

    // spacedBy puts 12 dp between each child, so the gap also separates the title bar, the balance
    // and every row.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.extendedColors.pageBackground, RectangleShape),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        TitleBar(title = stringResource(R.string.funds_details), onClick = { switch(NavigationEvent.Back) })
        // The refresh callback reuses the same getUserBalance that the launch effect calls.
        AccountBalance(balance = vm.accountBalance, onRefresh = vm::getUserBalance)
        // Each row's item.onClick is handed to ThrottleClickableBox as its onClick.
        mItems.forEach { item ->
            ThrottleClickableBox(onClick = item.onClick) {
                // Modifier order matters here. The first padding insets the card 12 dp from the
                // screen edges, clip comes before background so the fill is rounded, and the last
                // padding keeps the content 12 dp inside the card.
                Row(
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .fillMaxWidth()
                        .height(52.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(MaterialTheme.extendedColors.cardBackground, RectangleShape)
                        .padding(horizontal = 12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(item.name),
                        fontSize = 14.sp,
                        color = MaterialTheme.extendedColors.textPrimary
                    )
                    // A trailing 20 dp image, pushed to the row's end by SpaceBetween.
                    Image(
                        painter = painterResource(R.mipmap.go),
                        contentDescription = "go",
                        modifier = Modifier.size(20.dp)
                    )
                }
            }
        }
    }
}

package com.mibenia.login_register.records

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import com.mibenia.common.extend.amountFormatComma
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.utils.getVerticalPadding
import com.mibenia.common.views.TitleBar
import com.mibenia.common.views.Divider
import com.mibenia.common.views.EmptyRecords
import com.mibenia.game.R
import com.mibenia.login_register.funds_details.FundsDetailsVM
import res.StringResources

@Composable
fun BetHistoryScreen(
    onBack: w2_2,
    id: Long,
    title: String,
    vm: FundsDetailsVM = hiltViewModel()
) {
    // Stays false until the block passed to changeRouterAwait runs, so the empty placeholder
    // cannot show before the first day load is requested.
    var showDateRangePicker by remember { mutableStateOf(false) }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on vm, so a new view model gets a fresh observer. onDispose removes it so the
    // lifecycle never holds one for a screen that has left.
    DisposableEffect(vm) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                vm.changeRouter("router/bet_history")
                // The day history is requested only from inside this block, after the plain
                // changeRouter call above.
                vm.changeRouterAwait("router/bet_history") {
                    vm.getBetHistoryDay()
                    showDateRangePicker = true
                }
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                // On pause the router goes back to "login" and the day list, positions and
                // statistics are cleared. The next resume asks for them again through
                // getBetHistoryDay.
                vm.changeRouter("login")
                vm.clearBetHistoryRecord()
                vm.clearPositionMap()
                vm.clear_statistics()
                vm.clear_statistics_user_auto()
                vm.clearBetHistoryListDay()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    // Runs again whenever id or title changes. The view model receives id as a decimal string.
    LaunchedEffect(id, title) {
        std_logger.i("betHistory.route", "sync args tableId=$id name=$title")
        vm.setTargetGameWalletIdCode(id.toString())
    }
    val listItems = vm.bettingHistoryDayFlow.collectAsLazyPagingItems()
    // Holds only the items loaded so far, with no placeholders, so the footer total counts loaded
    // rows and not every record.
    val items = listItems.itemSnapshotList.items
    val refreshLoadState = listItems.loadState.refresh
    // Keyed on the refresh state itself, so each new Error reaches handleError once and not on
    // every recomposition.
    LaunchedEffect(refreshLoadState) {
        if (refreshLoadState is LoadState.Error) {
            handleError(refreshLoadState.error, vm)
        }
    }
    // All four must hold. If a refresh ends with 0 items but append has not reached the end, the
    // list stays in place and the placeholder is not shown.
    val betHistoryEmpty = showDateRangePicker &&
        refreshLoadState is LoadState.NotLoading &&
        listItems.itemCount == 0 &&
        listItems.loadState.append.endOfPaginationReached

    Column(modifier = Modifier
        .fillMaxSize()
        .background(MaterialTheme.getExtendedColors().z)) {

        TitleBar(StringResources.get(R.string.bet_history)) { onBack.popBackStack() }

        // The header rounds only its top corners and the list below rounds only its bottom ones,
        // so together they read as one card.
        Row(
            modifier = Modifier
                .padding(start = 12.dp, top = 12.dp, end = 12.dp)
                .fillMaxWidth()
                .heightIn(min = 40.dp)
                .height(IntrinsicSize.Min)
                .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp, bottomStart = 0.dp, bottomEnd = 0.dp))
                .background(MaterialTheme.getExtendedColors().N),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val headerTextStyle = TextStyle(color = MaterialTheme.getExtendedColors().h, fontSize = 12.sp)

            // The five columns each take weight 1f, so they share the width left after the four
            // 1dp dividers equally.
            Text(
                text = StringResources.get(R.string.time),
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center,
                style = headerTextStyle,
            )

            VerticalDivider(
                modifier = Modifier.height(31.dp),
                thickness = 1.dp,
                color = MaterialTheme.getExtendedColors().I
            )

            Text(
                text = StringResources.get(R.string.game_vendor),
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center,
                style = headerTextStyle,
            )

            VerticalDivider(
                modifier = Modifier.height(31.dp),
                thickness = 1.dp,
                color = MaterialTheme.getExtendedColors().I
            )

            Text(
                text = StringResources.get(R.string.game_name),
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center,
                style = headerTextStyle,
            )

            VerticalDivider(
                modifier = Modifier.height(31.dp),
                thickness = 1.dp,
                color = MaterialTheme.getExtendedColors().I
            )

            Text(
                text = StringResources.get(R.string.bet_amount),
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center,
                style = headerTextStyle,
            )

            VerticalDivider(
                modifier = Modifier.height(31.dp),
                thickness = 1.dp,
                color = MaterialTheme.getExtendedColors().I
            )

            Text(
                text = StringResources.get(R.string.winnings),
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center,
                style = headerTextStyle,
            )
        }

        // Weight 1f gives this box all the height left between the header and the footer.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentAlignment = Alignment.Center
        ) {
            if (betHistoryEmpty) {
                EmptyRecords()
            } else {
                LazyColumn(
                    modifier = Modifier
                        .padding(start = 12.dp, bottom = 12.dp, end = 12.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp, topStart = 0.dp, topEnd = 0.dp))
                        .background(MaterialTheme.getExtendedColors().i0)
                ) {
                    // Keys come from orderId and must be unique. Compose rejects duplicate keys in
                    // a lazy list.
                    items(
                        count = listItems.itemCount,
                        key = listItems.itemKey { it.orderId }
                    ) { index ->
                        listItems[index]?.let {
                            // Odd indices (1, 3, 5, …) are flagged, which alternates the row
                            // styling.
                            BetHistoryItem(it, index % 2 == 1)
                        }
                    }
                }
            }
        }

        // getVerticalPadding() goes to the bottom inset, which leaves 48dp for the footer content.
        Column(modifier = Modifier.fillMaxWidth().height(getVerticalPadding() + 48.dp)) {
            Divider()
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.getExtendedColors().G)
                    .padding(start = 12.dp, end = 12.dp, bottom = getVerticalPadding()),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {

                Row(
                    modifier = Modifier.padding(top = 12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    Text(
                        text = StringResources.get(R.string.total),
                        color = MaterialTheme.getExtendedColors().h,
                        fontSize = 14.sp,
                    )

                    Text(
                        text = items.size.toString(),
                        color = MaterialTheme.getExtendedColors().C,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }

                Row(
                    modifier = Modifier.padding(top = 12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    Text(
                        text = StringResources.get(R.string.total_profit_and_loss),
                        color = MaterialTheme.getExtendedColors().h,
                        fontSize = 14.sp,
                    )

                    Text(
                        text = amountFormatComma("###,###,###,##0", vm.totalWinDay),
                        color = if (vm.totalWinDay > 0.0) MaterialTheme.getExtendedColors().C else MaterialTheme.getExtendedColors().f,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
        }
    }
}

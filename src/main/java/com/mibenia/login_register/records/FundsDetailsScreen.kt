/*
 * Renders the transaction history screen: a title bar, a date panel, a type filter, a five-column
 * header and a paged list read from vm.sportBillQueryFlow. The dialog flags, the chosen dates and
 * the chosen type all live on FundsDetailsVM, so the dialogs and filters change those fields and
 * then call updateTransactionHistory to reload. Each ON_RESUME triggers a reload and allows the
 * empty-records view to appear. Any paging refresh error becomes a snack through
 * RefreshErrorSnackEffect.
 */
package com.mibenia.login_register.records

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.NavigationEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.utils.formatMonthDayYear
import com.mibenia.common.utils.getHorizontalPadding
import com.mibenia.common.views.BottomSheet
import com.mibenia.common.views.RangeSelector
import com.mibenia.common.views.ShowContainerDialog
import com.mibenia.common.views.TitleBar
import com.mibenia.common.views.emptyRecords
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.game.R
import com.mibenia.login_register.funds_details.DateToChoice
import com.mibenia.login_register.funds_details.FundsDetailsVM
import com.mibenia.login_register.funds_details.TransactionsHistoryBean
import com.mibenia.login_register.funds_details.search.dateSearchPanel

/**
 * Maps type keys to English labels; "3rdparty" and "third" both map to "3rd party", so either
 * spelling of the key gets the same label.
 */
@JvmField
val transactionTypeLabels: Map<String, String> = mapOf(
    "bet" to "Bet",
    "recharge" to "Deposit",
    "withdraw" to "Withdraw",
    "activity" to "Activity",
    "credit" to "Credit",
    "3rdparty" to "3rd party",
    "third" to "3rd party",
)

/**
 * vm defaults to a Hilt view model from the current ViewModelStoreOwner, so the dialog flags and
 * filters kept on it outlive recomposition of this screen.
 */
@Composable
fun FundsDetailsScreen(
    navigator: w2_2,
    vm: FundsDetailsVM = hiltViewModel(),
) {
    // Stays false until the first ON_RESUME and is never set back to false here, so before the
    // first resume an empty result shows as an empty list rather than the empty-records view.
    var showDateModel by remember { mutableStateOf(false) }
    // The first entry has a null key and stands for All; this order is the order of the rows in
    // the bottom sheet.
    val list = remember {
        listOf<TransactionsHistoryBean>(
            TransactionsHistoryBean(null, R.string.all),
            TransactionsHistoryBean("bet", R.string.bet),
            TransactionsHistoryBean("recharge", R.string.deposit),
            TransactionsHistoryBean("withdraw", R.string.withdraw),
            TransactionsHistoryBean("activity", R.string.activity),
            TransactionsHistoryBean("third", R.string.third_party),
        )
    }
    val scope = rememberCoroutineScope()
    val lifecycleOwner = LocalLifecycleOwner.current
    // Adding an observer to a lifecycle that is already resumed delivers ON_RESUME at once, so the
    // first reload also runs on first composition; onDispose removes the observer so it cannot
    // outlive the composition.
    DisposableEffect(vm) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                vm.updateTransactionHistory()
                showDateModel = true
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    // Dismissing the dialog only clears the flag; a complete pick stores both times but starts no
    // reload here, which instead comes from the date panel callback.
    if (vm.showDataRangeDialog) {
        ShowContainerDialog({
            vm.showDataRangeDialog = false
        }) {
            RangeSelector({ start, end ->
                // A range whose start or end is not picked yet changes nothing.
                if (start != null && end != null) {
                    vm.startTime = start
                    vm.endTime = end
                    // rememberCoroutineScope is cancelled when this composable leaves composition,
                    // so a close still waiting on its delay is dropped then.
                    scope.launch {
                        delay(100)
                        vm.showDataRangeDialog = false
                    }
                }
            })
        }
    }
    // Picking a row stores the type, closes the sheet and reloads, in that order.
    if (vm.showTransactionHistoryListBottomDialog) {
        BottomSheet({
            vm.showTransactionHistoryListBottomDialog = false
        }) {
            LazyColumn(
                Modifier
                    .fillMaxWidth(1f)
                    .padding(start = 12.dp, end = 12.dp), verticalArrangement = Arrangement.Center) {
                // iterator is the row index, used only to decide which rows get a divider.
                list.forEachIndexed {  iterator,it ->
                    item {
                        Row(
                            Modifier
                                .fillMaxWidth(1f)
                                .clickable {
                                    // The type is set before the reload so it uses the newly
                                    // picked type. A null key is the "All" entry.
                                    vm.selectedTransactionHistory = it
                                    vm.showTransactionHistoryListBottomDialog = false
                                    vm.updateTransactionHistory()
                                }
                                .height(31.dp)
                                .padding(start = 12.dp, end = 12.dp)) {
                            Column(
                                Modifier
                                    .fillMaxWidth(1f)
                                    .align(Alignment.CenterVertically), horizontalAlignment = Alignment.CenterHorizontally) {
                                Text(
                                    stringResource(it.value),
                                    color = MaterialTheme.getExtendedColors().headerText,
                                    fontSize = 14.sp,
                                )
                            }
                        }
                        // With six entries, indices 0 to 4 get a divider below and index 5, the
                        // last, does not.
                        if(iterator< list.size - 1) {
                            HorizontalDivider(Modifier.fillMaxWidth(1f),
                                0.5.dp,
                                MaterialTheme.getExtendedColors().dividerColor.copy(0.2f)
                            )
                        }
                    }

                }
            }
        }
    }

    //3、事件
    val startList = remember {
        // Two label ids, start then end, matched by position with the two entries of dateList.
        listOf<Int>(
            R.string.date_start,
            R.string.date_end,
        )
    }
    // Rebuilt on each recomposition so the shown text follows vm.startTime and vm.endTime; both
    // entries open the same dialog because one pick sets start and end together.
    val dateList = listOf<DateToChoice>(
        DateToChoice(
            formatMonthDayYear(vm.startTime)
        ) { vm.showDataRangeDialog = true },
        DateToChoice(
            formatMonthDayYear(vm.endTime)
        ) { vm.showDataRangeDialog = true }
    )
    // The refresh load state read below drives both the error snack and the choice between the
    // empty view and the list.
    val list1 = vm.sportBillQueryFlow.collectAsLazyPagingItems()
    val refresh = list1.loadState.refresh
    // Keyed on refresh, so the effect restarts whenever that state changes and posts a snack only
    // when the new state is an Error.
    LaunchedEffect(refresh){
        RefreshErrorSnackEffect(refresh,vm)
    }
    // All four must hold: a resume has happened, the refresh ended without error, no items are
    // loaded and append has reached the end. For example, while the first page loads refresh is
    // Loading, so the empty list is shown, not the empty-records view.
    val showRefreshView = showDateModel && (refresh is LoadState.NotLoading) && list1.itemCount == 0 && list1.loadState.append.endOfPaginationReached
    //4、布局
    Column(
        Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.getExtendedColors().pageBackground)
    ) {
        //4-1 标题
        TitleBar(stringResource(R.string.transactions_history)){ navigator(NavigationEvent.Back) }
        //4-2注单搜索条件
        dateSearchPanel(startList,dateList){
            // Reloads with the dates and type already stored on vm.
            vm.updateTransactionHistory()
        }
        //4-3交易类型筛选
        Row(
            Modifier
                .padding(12.dp, 12.dp)
                .fillMaxWidth(1f)
                .height(64.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(color = MaterialTheme.getExtendedColors().filterBackground),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Opens the type sheet; the text inside shows the string resource of the type
            // currently selected on vm.
            ThrottleClickableBox( onClick = {
                vm.showTransactionHistoryListBottomDialog = true
            }){
                Box(Modifier.padding(start = 12.dp)){
                    Text(stringResource(vm.selectedTransactionHistory.value), color = MaterialTheme.getExtendedColors().headerText, fontSize = 14.sp)
                }
            }
        }
        //4-4注单标题
        Row(
            Modifier
                .padding(start = 12.dp, top = 12.dp, end = 12.dp)
                .fillMaxWidth(1f)
                .height(40.dp)
                .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                .background(color = MaterialTheme.getExtendedColors().headerBackground),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // One style for all five header cells; each cell has weight 1f, so they split the row
            // width equally with the four dividers between them.
            val headerStyle = TextStyle(color = MaterialTheme.getExtendedColors().headerText, fontSize = 12.sp)
            Text(stringResource(R.string.time), Modifier.weight(1f), textAlign = TextAlign.Center, style = headerStyle)
            VerticalDivider(Modifier.height(31.dp), 1.dp, MaterialTheme.getExtendedColors().dividerColor)
            Text(stringResource(R.string.order_number), Modifier.weight(1f), textAlign = TextAlign.Center, style = headerStyle)
            VerticalDivider(Modifier.height(31.dp), 1.dp, MaterialTheme.getExtendedColors().dividerColor)
            Text(stringResource(R.string.type), Modifier.weight(1f), textAlign = TextAlign.Center, style = headerStyle)
            VerticalDivider(Modifier.height(31.dp), 1.dp, MaterialTheme.getExtendedColors().dividerColor)
            Text(stringResource(R.string.amount), Modifier.weight(1f), textAlign = TextAlign.Center, style = headerStyle)
            VerticalDivider(Modifier.height(31.dp), 1.dp, MaterialTheme.getExtendedColors().dividerColor)
            Text(stringResource(R.string.balance1), Modifier.weight(1f), textAlign = TextAlign.Center, style = headerStyle)
        }
        //4-5注单内容
        if(showRefreshView){
            //没有数据时展示空记录界面
            emptyRecords()
        }
        else {
            LazyColumn(modifier = Modifier
                .padding(
                    start = 12.dp,
                    end = 12.dp,
                    bottom = getHorizontalPadding() + 12.dp
                )
                .fillMaxWidth(1f)
                .clip(RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp))
                .background(color = MaterialTheme.getExtendedColors().listBackground)) {
                // Reading items by index lets paging fetch further pages as the list nears its
                // end; SportBillItemContent returns a composable lambda invoked here with the item
                // scope and index.
                items(list1.itemCount) {
                    SportBillItemContent(list1)(this, it)
                    // Draws a divider between rows but not below the last one, as in the type
                    // sheet.
                    if (it < list1.itemCount - 1) {
                        HorizontalDivider(
                            Modifier.fillMaxWidth(1f),
                            0.5.dp,
                            MaterialTheme.getExtendedColors().dividerColor
                        )
                    }
                }
            }
        }

    }
}

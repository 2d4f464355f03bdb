package com.mibenia.login_register.records

import android.widget.Toast
import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.mibenia.common.theme.appColors
import com.mibenia.common.utils.formatDateText
import com.mibenia.common.utils.navigationBarHeight
import com.mibenia.common.views.AppDialog
import com.mibenia.common.views.EmptyView
import com.mibenia.common.views.FilterButton
import com.mibenia.common.views.SelectDialog
import com.mibenia.common.views.TitleBar
import com.mibenia.game.R
import com.mibenia.login_register.funds_details.DateQuery
import com.mibenia.login_register.funds_details.FundsDetailsVM
import com.mibenia.login_register.funds_details.MethodItem
import com.mibenia.login_register.funds_details.StatusItem
import com.mibenia.login_register.funds_details.search.DateSearchBar
import kotlinx.coroutines.launch
import java.time.LocalDate

/**
 * 提款记录
 */
@Composable
fun WithdrawRecordsScreen(navController: w2_2, viewmodel: FundsDetailsVM = hiltViewModel()) {

    // Stays false until the first ON_RESUME load, so showEmpty cannot show the empty view before
    // any query has run.
    var hasLoaded by remember { mutableStateOf(false) }

    // Reload the records whenever the screen comes back to the foreground
    val lifecycleOwner = LocalLifecycleOwner.current
    // Adding the observer to a lifecycle that is already resumed delivers ON_RESUME at once, so
    // this also makes the first load. Each later return to the foreground reloads from the first
    // page with the filter off.
    DisposableEffect(viewmodel) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                viewmodel.getWithdrawList(isFilter = false, isReset = true)
                hasLoaded = true
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer when the effect leaves stops a disposed screen from querying on
        // later resumes.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    val scope = rememberCoroutineScope()

    // Dismissing without confirming leaves the stored range unchanged.
    if (viewmodel.showDataRangeDialog) {
        AppDialog(
            onDismissRequest = { viewmodel.showDataRangeDialog = false }
        ) {
            val context = LocalContext.current
            // These live inside the dialog content, so each opening starts with no dates picked.
            var startDate by remember { mutableStateOf<LocalDate?>(null) }
            var endDate by remember { mutableStateOf<LocalDate?>(null) }

            // 讓CalendarGrid顯示4行，Grid的整體高度
            val gridHeight = (48.dp * (viewmodel.formattedDaysWeek.size / 8) + 50.dp)

            val today = LocalDate.now()
            Spacer(Modifier.height(12.dp))
            Row(Modifier,verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = "開始日期",
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                )
                Spacer(Modifier.width(35.dp))
                // Paging a month also moves startDate by one month, starting from today when none
                // is picked. Both grids read the same viewmodel.datesOfMonth.
                CalendarGrid(
                    modifier = Modifier.height(gridHeight),
                    datesOfMonth = viewmodel.datesOfMonth,
                    showPreviousMonth = startDate != null && startDate?.year == today.year && startDate?.month == today.month,
                    showNextMonth = startDate == null || startDate?.isBefore(LocalDate.now()) == true,
                    currentDate = startDate,
                    onPreviousMonth = {
                        val current = startDate ?: today
                        viewmodel.getPreviousMonth(current)
                        startDate = current.minusMonths(1)
                    },
                    onNextMonth = {
                        val current = startDate ?: today
                        viewmodel.getNextMonth(current)
                        startDate = current.plusMonths(1)
                    },
                    startDate = null,
                    onDateSelected = { date -> startDate = date }
                )
            }
            Spacer(Modifier.height(12.dp))
            Row(Modifier,verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = "結束日期",
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                )
                Spacer(Modifier.width(35.dp))
                CalendarGrid(
                    modifier = Modifier.height(gridHeight),
                    datesOfMonth = viewmodel.datesOfMonth,
                    showPreviousMonth = endDate != null && endDate?.year == today.year && endDate?.month == today.month,
                    showNextMonth = endDate != null && viewmodel.endTime.isBefore(LocalDate.now()),
                    currentDate = endDate,
                    onPreviousMonth = {
                        val current = endDate ?: today
                        viewmodel.getPreviousMonth(current)
                        endDate = current.minusMonths(1)
                    },
                    onNextMonth = {
                        val current = endDate ?: today
                        viewmodel.getNextMonth(current)
                        endDate = current.plusMonths(1)
                    },
                    startDate = startDate,
                    onDateSelected = { date -> endDate = date }
                )
            }
            Spacer(Modifier.height(12.dp))
            Button(
                onClick = {
                    scope.launch {
                        val start = startDate
                        val end = endDate
                        // Both dates are required. If either is missing, the tap does nothing and
                        // gives no message.
                        if (start == null || end == null) return@launch
                        // LocalDate order, so the same day for start and end is accepted.
                        if (start > end) {
                            Toast.makeText(context, "開始日期不能晚於結束日期", Toast.LENGTH_SHORT).show()
                        } else {
                            // The range is stored before getWithdrawList so the query uses it. The
                            // method also goes back to index 0, "all".
                            viewmodel.showDataRangeDialog = false
                            viewmodel.startTime = start
                            viewmodel.endTime = end
                            viewmodel.selectMethodTypeIndex = 0
                            viewmodel.getWithdrawList(isFilter = true, isReset = true)
                        }
                    }
                }
            ) {
                Text(text = "確認")
            }
        }
    }

    // The type codes must match the label switch under the status button. A null type means all
    // statuses, and its index in this list is stored as selectStatusIndex.
    val statusList = remember {
        listOf(
            StatusItem(R.string.all_status, null),
            StatusItem(R.string.processing,1),
            StatusItem(R.string.success,3),
            StatusItem(R.string.fail,4),
            StatusItem(R.string.pending111,9)
        )
    }
    if (viewmodel.showChooseStatusDialog) {
        SelectDialog(
            onDismissRequest = { viewmodel.showChooseStatusDialog = false },
            title = null
        ) {
            statusList.forEach { item ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(text = stringResource(id = item.nameRes))
                    Spacer(modifier = Modifier.weight(1f))
                    RadioButton(
                        item.type == viewmodel.selectStatusType,
                        onClick = {
                            viewmodel.selectStatusType = item.type
                            if (item.type != null) {
                                viewmodel.selectChannelIndex = null
                                viewmodel.selectMethodTypeIndex = 0
                                viewmodel.selectStatusIndex = statusList.indexOf(item)
                            } else {
                                viewmodel.selectStatusIndex = 0
                            }
                            viewmodel.getWithdrawList(isFilter = false, isReset = true)
                            viewmodel.showChooseStatusDialog = false
                        }
                    )
                }
            }
        }
    }

    // Position is meaning here. The index in this list is stored as selectMethodTypeIndex and read
    // back by the label switch under the method button, so both lists must change together. Index
    // 0 is "all".
    val depositMethodList = remember {
        listOf(
            MethodItem("all", R.string.all_methods),
            MethodItem("bankTransfer", R.string.bank),
            MethodItem("adminSubMoney", R.string.manual),
            MethodItem("cryptoTransfer", R.string.usdt),
            MethodItem("eWalletTransfer", R.string.eWallet),
            MethodItem("bettingStation", R.string.outlets_reserve),
            MethodItem("bettingStationAdmin", R.string.outlets_withdraw)
        )
    }

    if (viewmodel.showMethodDialog) {
        SelectDialog(
            onDismissRequest = { viewmodel.showMethodDialog = false },
            title = null
        ) {
            depositMethodList.forEachIndexed { index, item ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(text = stringResource(id = item.nameRes))
                    Spacer(modifier = Modifier.weight(1f))
                    RadioButton(
                        index == viewmodel.selectMethodTypeIndex,
                        onClick = {
                            viewmodel.selectChannelIndex = null
                            viewmodel.selectMethodTypeIndex = index
                            viewmodel.showMethodDialog = false
                            viewmodel.getWithdrawList(isFilter = true, isReset = true)
                        }
                    )
                }
            }
        }
    }


    if (viewmodel.showWithdrawItemDetailsDialog) {
        val clickedWithdrawItem = viewmodel.clickedWithdrawItem
        // The dialog needs both the flag and an item. With the flag set and no item, nothing is
        // drawn.
        if (clickedWithdrawItem != null) {
            AppDialog(
                onDismissRequest = { viewmodel.showWithdrawItemDetailsDialog = false }
            ) {

                val item = clickedWithdrawItem

                VDetailsPanel(item)
                // A null method becomes the string "null" and matches no branch. ADMIN_SUB_MONEY
                // is compared lowercased, the others as they are. Types without a branch show only
                // VDetailsPanel.
                when(item.method?.type.toString()){
                    SystemMethodManager.BANK_TRANSFER.value -> ShowDetail(item)
                    SystemMethodManager.ADMIN_SUB_MONEY.value.lowercase()-> VCustomerServiceDepositDetail(item)
                    SystemMethodManager.CRYPTO_TRANSFER.value -> VUsdtWithdrawDetail(item)
                    SystemMethodManager.E_WALLET_TRANSFER.value -> VEWalletWithdrawDetail(item)
                    SystemMethodManager.BETTING_STATION.value -> VOutletsWithdrawDetail(item)
                }
            }
        }
    }

    // Labels pair with the dates below by position: start first, then end.
    val monthList = remember { listOf(R.string.date_start, R.string.date_end) }

    // Rebuilt on each composition from the stored range. Both fields open the same range dialog.
    val dates = listOf(
        DateQuery(formatDateText(viewmodel.startTime),
            onClick = {
                viewmodel.showDataRangeDialog = true
            }
        ),
        DateQuery(formatDateText(viewmodel.endTime), onClick = {
            viewmodel.showDataRangeDialog = true
        })
    )

    val withdrawRecordsList = viewmodel.withdrawRecordsFlow.collectAsLazyPagingItems()

    val refreshState = withdrawRecordsList.loadState.refresh
    // Keyed on the refresh state, so isLoading follows only full reloads, not page appends.
    LaunchedEffect(refreshState) {
        viewmodel.isLoading = refreshState is LoadState.Loading
    }

    // The empty view needs all four conditions: a first load has started, the refresh has
    // finished, no rows came back, and appending has reached the end. While a refresh runs, or
    // more pages may still load, the list is shown instead.
    val showEmpty = hasLoaded && refreshState is LoadState.NotLoading &&
            withdrawRecordsList.itemCount == 0 && withdrawRecordsList.loadState.append.endOfPaginationReached

    Column(modifier = Modifier
        .fillMaxSize()
        .background(
            color = MaterialTheme.appColors.grayBackground
        )) {
        TitleBar(title = stringResource(R.string.withdrawal_records), onBackClick = { navController.popBackStack() })
        DateSearchBar(monthList, dates, onSearch = {
            viewmodel.getWithdrawList(isFilter = true, isReset = true)
        })
        Row(
            modifier = Modifier
                .padding(horizontal = 12.dp, vertical = 12.dp)
                .fillMaxWidth()
                .height(64.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.appColors.cardBackground),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            FilterButton(
                onClick = {viewmodel.showChooseStatusDialog = true}
            ) {
                Text(
                    text = stringResource(
                        id = when (viewmodel.selectStatusType) {
                            1 -> R.string.processing
                            3 -> R.string.success
                            4 -> R.string.fail
                            9 -> R.string.pending111
                            else -> R.string.all_status
                        }
                    )
                )
            }

            FilterButton(
                onClick = {viewmodel.showMethodDialog = true}
            ) {
                Text(
                    text = stringResource(
                        id = when (viewmodel.selectMethodTypeIndex) {
                            1 -> R.string.bank
                            2 -> R.string.manual
                            3 -> R.string.usdt
                            4 -> R.string.eWallet
                            5 -> R.string.outlets_reserve
                            6 -> R.string.outlets_withdraw
                            else -> R.string.all_methods
                        }
                    )
                )
            }
        }

        Row(
            modifier = Modifier
                .padding(start = 12.dp, top = 12.dp, end = 12.dp)
                .fillMaxWidth()
                .height(40.dp)
                .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                .background(MaterialTheme.appColors.grayListBackground),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val headerStyle = TextStyle(color = MaterialTheme.appColors.titleText, fontSize = 12.sp)
            Text(
                text = stringResource(R.string.time),
                style = headerStyle,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center
            )
            VerticalDivider(
                modifier = Modifier.height(31.dp),
                thickness = 1.dp,
                color = MaterialTheme.appColors.grayDivider
            )
            Text(
                text = stringResource(R.string.order_number),
                style = headerStyle,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center
            )
            VerticalDivider(
                modifier = Modifier.height(31.dp),
                thickness = 1.dp,
                color = MaterialTheme.appColors.grayDivider
            )
            Text(
                text = stringResource(R.string.withdraw_amount),
                style = headerStyle,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center
            )
            VerticalDivider(
                modifier = Modifier.height(31.dp),
                thickness = 1.dp,
                color = MaterialTheme.appColors.grayDivider
            )
            Text(
                text = stringResource(R.string.status),
                style = headerStyle,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center
            )
        }

        if (showEmpty) {
            EmptyView()
        } else {
            // The bottom padding adds the navigation bar height so the last row stays above it.
            LazyColumn(
                modifier = Modifier
                    .padding(
                        start = 12.dp,
                        end = 12.dp,
                        bottom = navigationBarHeight() + 12.dp
                    )
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(bottomEnd = 12.dp, bottomStart = 12.dp))
                    .background(MaterialTheme.appColors.lightGray1)
            ) {
                // Reading by index is what makes paging load more pages. A null placeholder
                // renders nothing.
                items(withdrawRecordsList.itemCount) { index ->
                    val item = withdrawRecordsList[index] ?: return@items
                    // Rows without details fetch them first and open the dialog only in the
                    // callback. A null id throws at the !! and is caught below, so that tap opens
                    // nothing.
                    val temp: () -> Unit = {
                        try {
                            if (item.details.isNullOrEmpty()) {
                                viewmodel.getWithDrawDetail(item.id!!, groupId = item.groupId) {
                                    viewmodel.showWithdrawItemDetailsDialog = true
                                    viewmodel.clickedWithdrawItem = item
                                }
                            } else {
                                viewmodel.showWithdrawItemDetailsDialog = true
                                viewmodel.clickedWithdrawItem = item
                            }
                        } catch (e: Exception) {
                            println(e.message)
                        }
                    }
                    IndexAmountTimeStatus(item, temp)
                }
            }
        }
    }
}

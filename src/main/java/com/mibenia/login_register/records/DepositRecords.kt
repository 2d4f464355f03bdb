/*
 * Builds the deposit records screen from a FundsDetailsVM: a title bar, a date range search panel,
 * status and method filter chips, a four-column table header and a paged list of records. Whether
 * each dialog or bottom sheet is shown depends on a boolean flag held on the view model. A click
 * only sets its flag, the next recomposition shows the matching dialog, and the dialog's dismiss
 * clears the flag again. Paged records come from vm.recordsFlow. Their refresh load state restarts
 * the error effect and, with a lifecycle-driven flag, decides whether the empty placeholder
 * replaces the list.
 */
package com.mibenia.login_register.records

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import com.mibenia.common.theme.extendedColors
import com.mibenia.common.views.BottomSheet
import com.mibenia.common.views.emptyRecords
import com.mibenia.common.views.ShowContainerDialog
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.common.views.TitleBar
import com.mibenia.common.utils.getHorizontalPadding
import com.mibenia.common.utils.formatMonthDayYear
import com.mibenia.game.R
import com.mibenia.login_register.funds_details.DateToChoice
import com.mibenia.login_register.funds_details.FundsDetailsVM
import com.mibenia.login_register.funds_details.RecordsStatusBean
import com.mibenia.login_register.funds_details.search.dateSearchPanel

/**
 * visibleState is invoked with NavigationEvent.Back when the title bar's back action fires. vm
 * defaults to the Hilt-provided instance, so callers usually pass only visibleState.
 */
@Composable
fun DepositRecords(
    visibleState: w2_2, vm: FundsDetailsVM = hiltViewModel()
) {
    //页面刷新可见性
    var visibilityState by remember { mutableStateOf(value = false) }
    // visibilityState is only ever set to true, inside the observer below, and nothing here resets
    // it. After the first ON_RESUME, the empty check depends only on the paging state.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on vm, so the observer is registered again only when a different view model instance
    // arrives. onDispose removes it, so no listener stays on the owner's lifecycle after this
    // screen leaves.
    DisposableEffect(vm) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) visibilityState = true
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    //初始化日期选择器
    val coroutineScope = rememberCoroutineScope()
    // Created again on each recomposition and used as the date range dialog's container. It
    // receives this composition's coroutine scope, which is cancelled when the composable leaves.
    val dateRangeContent = FundsDetailsRefreshContent(vm, coroutineScope)
    //对话框-日期选择器
    if (vm.showDataRangeDialog) {
        ShowContainerDialog(onDismiss = { vm.showDataRangeDialog = false }, container = dateRangeContent)
    }
    //搜索栏参数
    val statusList = remember {
        // Remembered once. null is paired with the all_status label, and 4, 2 and 3 with
        // processing, success and fail. The list order, not the codes, sets the order of the
        // options.
        listOf(
            RecordsStatusBean(null, R.string.all_status),//所有
            RecordsStatusBean(4, R.string.processing),//处理中
            RecordsStatusBean(2, R.string.success),//成功
            RecordsStatusBean(3, R.string.fail),//失败
        )
    }
    //对话框-选择状态
    val chooseStatusBody: @Composable () -> Unit = chooseStatusSection(statusList, vm)
    // chooseStatusBody is built on every recomposition even while hidden. The sheet is composed
    // only while the flag is true.
    if (vm.showChooseStatusDialog) {
        BottomSheet(onDismiss = { vm.showChooseStatusDialog = false }, content = chooseStatusBody)
    }
    //对话框-充值方式选择
    if (vm.showMethodDialog) {
        //一级支付通道
        BottomSheet(onDismiss = { vm.showMethodDialog = false }, content = DepositMethodPicker(vm))
    }
    //对话框-充值详情
    if (vm.showDepositItemDetailsDialog) {
        // DepositRecordDetails receives only vm, so whatever it shows comes from view model state.
        ShowContainerDialog(onDismiss = { vm.showDepositItemDetailsDialog = false }, container = { DepositRecordDetails(vm) })
    }
    //搜索栏日期选择按钮
    val modeLabel = remember { listOf(R.string.date_start, R.string.date_end) }
    // Both dates are read from vm on each recomposition. Index 0 is the start and index 1 the end,
    // matching modeLabel index for index.
    val dateValue = listOf(formatMonthDayYear(vm.startTime), formatMonthDayYear(vm.endTime))
    // Either chip opens the date range dialog. dateValue must keep the same two-entry order as
    // modeLabel.
    val dateState = modeLabel.mapIndexed { i, _ -> DateToChoice(dateValue[i]) { vm.showDataRangeDialog = true } }
    //收集分页数据
    val lazyPagingItems = vm.recordsFlow.collectAsLazyPagingItems()
    // The table rows and the empty check below both read this same loadState.
    val loadState = lazyPagingItems.loadState
    // Because the refresh LoadState keys the LaunchedEffect, the error effect restarts each time
    // refresh moves between Loading, NotLoading and Error, and any run still in progress is
    // cancelled.
    val refreshStateKey = loadState.refresh
    //刷新异常弹窗
    LaunchedEffect(refreshStateKey) { RefreshErrorSnackCoroutine(refreshStateKey, vm) }
    //是否无数据
    val isEmpty = visibilityState && refreshStateKey is LoadState.NotLoading && lazyPagingItems.itemCount == 0 && loadState.append.endOfPaginationReached
    //读取主题色
    val colors = MaterialTheme.extendedColors
    // Runs once per vm instance when the screen enters composition, not on each resume.
    LaunchedEffect(key1 = vm) { LoadDepositConfigsCoroutine(vm) }
    //主内容
    Column(modifier = Modifier.fillMaxSize().background(colors.background)) {
        //返回按钮及标题
        TitleBar(stringResource(R.string.deposit_records)) { visibleState(NavigationEvent.Back) }
        //搜索栏
        dateSearchPanel(dateList = modeLabel, dateToChoiceList = dateState) { vm.updateDepositRecords() }
        // Each box only raises a dialog flag through ThrottleClickableBox. The content lambdas
        // returned by ChooseStatusBox(vm) and PayeeSelectBox(vm) are invoked with the box scope.
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 12.dp).fillMaxWidth().height(64.dp)
                .clip(RoundedCornerShape(12.dp)).background(colors.cardBackground),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically
        ) {
            //状态
            ThrottleClickableBox(onClick = { vm.showChooseStatusDialog = true }, content = { ChooseStatusBox(vm)(this) })
            //充值方式
            ThrottleClickableBox(onClick = { vm.showMethodDialog = true }, content = { PayeeSelectBox(vm)(this) })
        }
        // The header rounds only its top corners and the list below only its bottom corners. With
        // the same 12.dp side padding, the two line up as one card.
        Row(
            modifier = Modifier.padding(start = 12.dp, top = 12.dp, end = 12.dp).fillMaxWidth().height(40.dp)
                .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)).background(colors.tableHeaderBackground),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Four Text cells with weight 1f split the remaining width equally around the fixed
            // 1.dp dividers.
            val headerTextStyle = TextStyle(color = colors.tableHeaderText, fontSize = 12.sp)
            Text(
                modifier = Modifier.weight(weight = 1f), textAlign = TextAlign.Center, text = stringResource(id = R.string.time), style = headerTextStyle
            )
            //☑️ 固定尺寸的分割线使用原生Divider组件
            VerticalDivider(
                modifier = Modifier.height(31.dp), thickness = 1.dp, color = colors.divideLine
            )
            // Amount column, second of four.
            Text(
                modifier = Modifier.weight(1f), textAlign = TextAlign.Center, text = stringResource(id = R.string.amount), style = headerTextStyle
            )
            VerticalDivider(
                modifier = Modifier.height(31.dp), thickness = 1.dp, color = colors.divideLine
            )
            // Method column, third of four.
            Text(
                modifier = Modifier.weight(1f), textAlign = TextAlign.Center, text = stringResource(id = R.string.method), style = headerTextStyle
            )
            VerticalDivider(
                modifier = Modifier.height(31.dp), thickness = 1.dp, color = colors.divideLine
            )
            // Status column, the last of four.
            Text(
                modifier = Modifier.weight(1f), textAlign = TextAlign.Center, text = stringResource(id = R.string.status), style = headerTextStyle
            )
        }
        //分页列表
        if (isEmpty) {
            //无数据
            emptyRecords()
        } else {
            // The bottom padding adds getHorizontalPadding() to 12.dp, so the list ends that far
            // above the screen's bottom edge.
            LazyColumn(
                modifier = Modifier.padding(start = 12.dp, end = 12.dp, bottom = getHorizontalPadding() + 12.dp).fillMaxWidth()
                    .clip(RoundedCornerShape(bottomEnd = 12.dp, bottomStart = 12.dp)).background(colors.listBackground)
            ) {
                // FundsDetailsLazyContent returns a lambda that is invoked with this LazyListScope
                // to emit the rows for lazyPagingItems. The 1 is passed through unchanged.
                FundsDetailsLazyContent(lazyPagingItems, vm, 1)(this)
            }
        }
    }
}

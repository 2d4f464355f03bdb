/*
 * Renders the betting history screen: a title bar, a start/end date search panel, a filter row, a
 * four-column header, a paged record list and a totals bar. All data comes from FundsDetailsVM,
 * including its dialog flags, date range, paging flow and totalWin. Every user action is routed
 * through RecordsDialogToggleAction with a different integer per trigger. Dialogs and the bottom
 * sheet are composed only while their view-model flags are true, so showing or hiding them depends
 * on the view model changing those flags. Back navigation is sent out through kind.
 */
package com.mibenia.login_register.records

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.background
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
import androidx.compose.ui.text.font.FontWeight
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
import com.mibenia.common.extend.formatNumber
import com.mibenia.common.theme.extendedColors
import com.mibenia.common.utils.formatMonthDayYear
import com.mibenia.common.utils.getHorizontalPadding
import com.mibenia.common.views.BottomSheet
import com.mibenia.common.views.emptyRecords
import com.mibenia.common.views.ShowContainerDialog
import com.mibenia.common.views.Divider
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.login_register.funds_details.search.dateSearchPanel
import com.mibenia.common.views.TitleBar
import com.mibenia.game.R
import com.mibenia.login_register.funds_details.DateToChoice
import com.mibenia.login_register.funds_details.FundsDetailsVM

/**
 * kind receives navigation events from this page; the default viewModel comes from hiltViewModel.
 */
@Composable
fun BettingRecordsPage(kind: w2_2, viewModel: FundsDetailsVM = hiltViewModel()) {

    // Set once the page has been resumed; the empty view is only shown after that
    var hasResumed by remember { mutableStateOf(false) }
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on viewModel, so the observer is registered again only when the view model instance
    // changes, and onDispose detaches it when the page leaves composition so it is not left on the
    // lifecycle.
    DisposableEffect(viewModel) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // A newly added lifecycle observer is brought up to the owner's current state, so
                // if the screen is already resumed this runs right after registration; the state
                // write causes a recomposition that re-evaluates showEmpty.
                hasResumed = true
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // The history and the platform list are loaded once when the view model is first seen, not
    // on every recomposition.
    LaunchedEffect(viewModel) {
        viewModel.updateBettingHistory()
        ThirdGamesEffect(viewModel)
    }

    // The scope is tied to this composition and handed to the date range dialog, so work started
    // there is cancelled when the page leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // RecordsDialogToggleAction returns a function, and the trailing () invokes it immediately;
    // the same pattern is used for every action on this page.
    if (viewModel.showDataRangeDialog) {
        ShowContainerDialog(onDismiss = { RecordsDialogToggleAction(viewModel, 0)() },
            container = DateRangeDialogHost(viewModel, coroutineScope))
    }

    if (viewModel.showExceed15DaysDialog) {
        ShowContainerDialog(onDismiss = { RecordsDialogToggleAction(viewModel, 1)() },
            container = { Exceed15DaysTipsContent(viewModel)(this) })
    }

    if (viewModel.showBettingHistoryListBottomDialog) {
       BottomSheet({ RecordsDialogToggleAction(viewModel, 2)() }) {
           PlatformFilterContent(viewModel)()
       }
    }

    // Remembered so the label list keeps the same instance across recompositions; its order must
    // match list below, start first and end second.
    val filterList = remember { listOf(R.string.date_start, R.string.date_end) }

    // Both texts are recomputed on each recomposition from the view model's current start and end
    // times.
    val startDateText: String = formatMonthDayYear(viewModel.startTime)
    val endDateText: String = formatMonthDayYear(viewModel.endTime)

    // Index 0 shows the start date and index 1 the end date, pairing with filterList; tapping
    // either runs its own toggle action.
    val list = listOf(
        DateToChoice(
            startDateText
        ) { RecordsDialogToggleAction(viewModel, 3)() },
        DateToChoice(
            endDateText
        ) { RecordsDialogToggleAction(viewModel, 4)() }
    )

    val bettingHistoryDataList = viewModel.bettingHistoryFlow.collectAsLazyPagingItems()
    // items holds only the entries loaded so far, so the total count shown at the bottom grows as
    // more pages load rather than reflecting a server-side total.
    val bettingHistoryList = bettingHistoryDataList.itemSnapshotList.items
    val refreshState = bettingHistoryDataList.loadState.refresh

    // Restarts whenever the refresh state changes, for example from Loading to Error, so each new
    // state is passed once to RefreshErrorToastCoroutine.
    LaunchedEffect(refreshState) {
        RefreshErrorToastCoroutine(refreshState, viewModel)
    }

    // All four conditions must hold. For example, after a resume with refresh NotLoading and
    // itemCount 0 but append.endOfPaginationReached still false, the empty LazyColumn is shown
    // instead of the placeholder.
    val showEmpty = hasResumed &&
        refreshState is LoadState.NotLoading &&
        bettingHistoryDataList.itemCount == 0 &&
        bettingHistoryDataList.loadState.append.endOfPaginationReached
    val extendedColors = MaterialTheme.extendedColors

    // 主内容区域
    Column(modifier = Modifier.fillMaxSize().background(extendedColors.pageBackground)) {
        // 标题
        TitleBar(
            stringResource(R.string.betting_history),
        ){
            // The back action in the title bar is forwarded to kind rather than handled here.
            kind(NavigationEvent.Back)
        }

        dateSearchPanel(
            filterList,
            list,
            onSearch = { RecordsDialogToggleAction(viewModel, 5)() }
        )

        // 筛选条件行
        Row(
            modifier = Modifier
                .padding(horizontal = 12.dp, vertical = 12.dp)
                .fillMaxWidth()
                .height(64.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(extendedColors.filterBackground),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The dropdown content sits inside a throttled clickable box, so rapid repeated taps
            // do not each fire the toggle action.
            ThrottleClickableBox(onClick = { RecordsDialogToggleAction(viewModel, 6)() }) {
                FirmDropdownContent(viewModel)()
            }
        }

        Row(
            modifier = Modifier
                .padding(start = 12.dp, top = 12.dp, end = 12.dp)
                .fillMaxWidth()
                .height(40.dp)
                .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                .background(extendedColors.headerBackground),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // One style is shared by all four header cells; weight(1f) gives each cell a quarter
            // of the row, and the 31dp dividers sit inside the 40dp row.
            val headerStyle = TextStyle(color = extendedColors.secondaryText, fontSize = 12.sp)
            Text(text = stringResource(R.string.time), modifier = Modifier.Companion.weight(1f), textAlign = TextAlign.Center, style = headerStyle)
            VerticalDivider(Modifier.height(31.dp), 1.dp, extendedColors.divider)
            Text(text = stringResource(R.string.count), modifier = Modifier.Companion.weight(1f), textAlign = TextAlign.Center, style = headerStyle)
            VerticalDivider(Modifier.height(31.dp), 1.dp, extendedColors.divider)
            Text(text = stringResource(R.string.amount), modifier = Modifier.Companion.weight(1f), textAlign = TextAlign.Center, style = headerStyle)
            VerticalDivider(Modifier.height(31.dp), 1.dp, extendedColors.divider)
            Text(text = stringResource(R.string.result), modifier = Modifier.Companion.weight(1f), textAlign = TextAlign.Center, style = headerStyle)
        }

        // weight(1f) gives the list whatever height is left after the other rows, which keeps the
        // totals bar pinned to the bottom of the screen.
        Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
            if (showEmpty){
                emptyRecords()
            } else {
                LazyColumn(
                    modifier = Modifier
                        .padding(start = 12.dp, end = 12.dp, bottom = 12.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(bottomEnd = 12.dp, bottomStart = 12.dp))
                        .background(extendedColors.listBackground)
                ) {
                    // Builds the list rows from the paging items and kind, applied to the
                    // LazyColumn's list scope.
                    FundsDetailsLazyContent(bettingHistoryDataList, kind, 3)(this)
                }
            }
        }

        // 合计行
        Column(modifier = Modifier.fillMaxWidth().height(getHorizontalPadding() + 48.dp)) {
            Divider()
            // The bottom padding equals the extra height added to the enclosing column, leaving
            // 48dp for the text rows above it.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .background(extendedColors.bottomBarBackground)
                    .padding(start = 12.dp, end = 12.dp, bottom = getHorizontalPadding()),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Row(
                    modifier = Modifier.padding(top = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text = stringResource(R.string.total), color = extendedColors.secondaryText, fontSize = 14.sp)
                    // Counts only the records loaded so far.
                    Text(text = "${bettingHistoryList.size}", color = extendedColors.red, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                }

                Row(
                    modifier = Modifier.padding(top = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        stringResource(R.string.total_profit_and_loss),
                        color = extendedColors.secondaryText,
                        fontSize = 14.sp
                    )
                    // The pattern groups digits in thousands and shows no fraction digits.
                    val amountText = formatNumber("###,###,###,##0", viewModel.totalWin)
                    // Only a strictly positive totalWin is shown in red; a total of 0 or any loss
                    // is shown in green.
                    val amountColor = if (viewModel.totalWin > 0) extendedColors.red else extendedColors.green
                    Text(text = amountText, color = amountColor, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                }
            }
        }
    }
}

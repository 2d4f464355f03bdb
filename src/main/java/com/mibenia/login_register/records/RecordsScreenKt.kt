/*
 * Builds the conversion-record screen around one FundsDetailsVM, whose flags decide which dialog
 * or bottom sheet is composed; each dismiss or tap goes through RecordsDialogToggleAction with its
 * own numeric code. A lifecycle observer calls updateQueryTransfers on every resume and marks that
 * a refresh has happened. The paged transfers from queryTransfersFlow fill a table below a date
 * panel and a two-box summary row. The local refresh flag and the paging load states together
 * decide between the empty view and the list.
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
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.mibenia.common.theme.extendedColors
import com.mibenia.common.utils.formatMonthDayYear
import com.mibenia.common.utils.getHorizontalPadding
import com.mibenia.common.views.BottomSheet
import com.mibenia.common.views.ListPickerDialog
import com.mibenia.common.views.ShowContainerDialog
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.common.views.TitleBar
import com.mibenia.common.views.emptyRecords
import com.mibenia.game.R
import com.mibenia.login_register.funds_details.DateToChoice
import com.mibenia.login_register.funds_details.FundsDetailsVM
import com.mibenia.login_register.funds_details.search.dateSearchPanel
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.remember

/**
 * click receives navigation events; this screen only sends NavigationEvent.Back. vm defaults to
 * the Hilt-provided instance for the current ViewModelStoreOwner.
 */
@Composable
fun RecordsScreen(
    click: w2_2,
    vm: FundsDetailsVM = hiltViewModel(),
) {
    // Despite the name this is a LifecycleOwner; the resume observer below is attached to its
    // lifecycle.
    val context: LifecycleOwner = LocalLifecycleOwner.current

    val scope = rememberCoroutineScope()

    // Starts false and is set true on resume; it is never reset here, so it only keeps the empty
    // view hidden until the first resume.
    var isToRefresh = remember {
        mutableStateOf(false)
    }

    // Refresh when the screen comes back to the foreground
    DisposableEffect(vm) {
        // A lifecycle observer added while the owner is already resumed is replayed up to
        // ON_RESUME, so this also runs once when the screen first appears.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                vm.updateQueryTransfers()
                isToRefresh.value = true
            }
        }
        context.lifecycle.addObserver(observer)
        // Runs when vm changes or the screen leaves composition, so the observer never outlives
        // this composition on the owner's lifecycle.
        onDispose {
            context.lifecycle.removeObserver(observer)
        }
    }

    // Dialogs are driven purely by vm flags; several can be true at once and all of them are then
    // composed.
    if (vm.showDataRangeDialog) {
       ShowContainerDialog(onDismiss ={
           RecordsDialogToggleAction(vm, 12)()
        }, container = { BetHistoryOverlay(vm, scope)(this) })
    }
    // The picker's selection check casts the handler's result, so that result must be a Boolean or
    // the cast throws.
    if (vm.showSelectAllOutDialog) {
        BottomSheet(
            onDismiss = { RecordsDialogToggleAction(vm, 13)() }
        ) {
            ListPickerDialog(
                title = stringResource(R.string.all_out),
                items = vm.getGameFirmResponseList,
                label = { Text(FirmNameLabel(it)) },
                isSelected = { FundsSelectionHandler(vm, 2)(it) as Boolean },
                onSelect = { FundsSelectionHandler(vm, 3)(it) },
                onDismiss = { RecordsDialogToggleAction(vm, 13)() }
            )
        }
    }
    if (vm.showSelectAllInDialog) {
        BottomSheet(
            onDismiss = { RecordsDialogToggleAction(vm, 14)() }
        ) {
            HeaderRight(vm)
        }
    }
    // Details content is built fresh on each recomposition from the current vm state.
    if (vm.showConversionItemDetailsDialog) {
        ShowContainerDialog(onDismiss ={
            RecordsDialogToggleAction(vm, 15)()
         }) {
             FundsDetailsContent2(vm).composable(Modifier)
         }
    }

    // Remembered labels paired by position with choiceItems: index 0 is the start date, index 1
    // the end date.
    val fromDate = remember {
        listOf(
            R.string.date_start,
            R.string.date_end
        )
    }

    // Recomputed on every recomposition, so a date changed in vm shows here immediately.
    val startText = formatMonthDayYear(vm.startTime)
    val endText = formatMonthDayYear(vm.endTime)
    // Not remembered; the list and its click lambdas are rebuilt on each recomposition, keeping
    // the start and end order of fromDate.
    val choiceItems = listOf(
        //开始日期
        DateToChoice(
            name = startText,
                onClick = {
                    RecordsDialogToggleAction(vm, 16)()
            }
        ),
        // 日期选择项（结束日期）
        DateToChoice(
            name = endText,
            onClick = {
                RecordsDialogToggleAction(vm, 17)()
            }
        )
    )

    // Keyed on vm, so games load once per view model instance and the coroutine is cancelled when
    // the screen leaves composition.
    LaunchedEffect(vm) {
        LoadGamesCoroutine(vm)
    }
    // Collected inside composition; refreshState is the load state of the whole list's refresh,
    // separate from append.
    val transferItems = vm.queryTransfersFlow.collectAsLazyPagingItems()
    val refreshState = transferItems.loadState.refresh
    // Relaunches on every change of the refresh state, such as Loading to Error, cancelling the
    // previous run first.
    LaunchedEffect(refreshState) {
        RefreshErrorToastCoroutine(refreshState, vm)
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.extendedColors.pageBackground)
    ) {
        TitleBar(stringResource(R.string.conversion_record)) {
            click(NavigationEvent.Back)
        }

        dateSearchPanel(fromDate, choiceItems, onSearch = { RecordsDialogToggleAction(vm, 9)() })

        // The empty view is only shown once a refresh has run and nothing more can be loaded
        val empty = isToRefresh.value && refreshState is LoadState.NotLoading &&
            transferItems.itemCount == 0 && transferItems.loadState.append.endOfPaginationReached

        // Summary card with two throttled boxes that open the transfer-out and transfer-in pickers
        // through codes 10 and 11.
        Row(
            modifier = Modifier
                .padding(horizontal = 12.dp, vertical = 12.dp)
                .fillMaxWidth()
                .height(64.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.extendedColors.cardBackground),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ThrottleClickableBox(onClick = { RecordsDialogToggleAction(vm, 10)() }, content = allOutFirmBoxContent(vm))
            ThrottleClickableBox(onClick = { RecordsDialogToggleAction(vm, 11)() }, content = allInFirmBoxContent(vm))
        }

        // Table header with no bottom padding and only top corners rounded, so it joins the list
        // below, which rounds only its bottom corners.
        Row(
            modifier = Modifier
                .padding(start = 12.dp, top = 12.dp, end = 12.dp)
                .fillMaxWidth()
                .height(40.dp)
                .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                .background(MaterialTheme.extendedColors.tableHeaderBackground),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // One style shared by all four header columns; each column has weight 1f, so the four
            // share the row width equally.
            val headerStyle = TextStyle(
                color = MaterialTheme.extendedColors.tableHeaderText,
                fontSize = 12.sp
            )
            Text(
                text = stringResource(R.string.time),
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center,
                style = headerStyle
            )
            // Dividers are 31dp tall inside the 40dp row and centred vertically, leaving a gap
            // above and below.
            VerticalDivider(
                modifier = Modifier.height(31.dp),
                thickness = 1.dp,
                color = MaterialTheme.extendedColors.dividerColor
            )
            Text(
                text = stringResource(R.string.balanced),
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center,
                style = headerStyle
            )
            VerticalDivider(
                modifier = Modifier.height(31.dp),
                thickness = 1.dp,
                color = MaterialTheme.extendedColors.dividerColor
            )
            Text(
                text = stringResource(R.string.platform),
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center,
                style = headerStyle
            )
            VerticalDivider(
                modifier = Modifier.height(31.dp),
                thickness = 1.dp,
                color = MaterialTheme.extendedColors.dividerColor
            )
            Text(
                text = stringResource(R.string.status),
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center,
                style = headerStyle
            )
        }

            // Example: after a resume, refresh NotLoading, 0 items and append at end of pagination
            // give the empty view; if refresh is still Loading or more pages remain, the list is
            // composed instead, even with no rows.
            if (empty) {
                emptyRecords()
            } else {
                // Bottom padding adds getHorizontalPadding() to the 12dp margin.
                LazyColumn(
                    modifier = Modifier
                        .padding(start = 12.dp, end = 12.dp, bottom = getHorizontalPadding() + 12.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(bottomEnd = 12.dp, bottomStart = 12.dp))
                        .background(MaterialTheme.extendedColors.listBackground)
                ) {
                    // Invoked with the LazyListScope receiver, so the rows are emitted directly
                    // into this LazyColumn.
                    FundsDetailsLazyContent(transferItems, vm, 0)(this)
                }
            }
    }
}

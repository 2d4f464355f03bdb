/*
 * Renders the bet history page: a title bar, a five-column header, a paged list of day records
 * from the view model, and a bottom bar with the record count and the day's total. Loading follows
 * the lifecycle. A resume observer reloads the list and sets the shared flag that gates the empty
 * placeholder, and a separate effect applies the navigation arguments. Refresh errors from the
 * paging flow go to a handler once per error state. The placeholder replaces the list only after
 * that flag is set and paging reports a finished, empty load.
 */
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
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.mibenia.common.extend.formatNumber
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.utils.getVerticalPadding
import com.mibenia.common.views.TitleBar
import com.mibenia.common.views.Divider
import com.mibenia.common.views.emptyRecords
import com.mibenia.game.R
import com.mibenia.login_register.funds_details.FundsDetailsVM
import androidx.compose.ui.res.stringResource
import app.navigation.NavigationEvent

@Composable
fun BetHistoryScreen(
    onBack: w2_2,
    startTime: Long,
    firmType: String?,
    vm: FundsDetailsVM = hiltViewModel()
) {
    // Stays false until the first resume has requested the day load, so the empty placeholder
    // cannot show before that.
    val showDateRangePickerState = remember { mutableStateOf(false) }
    // The delegated read makes the screen recompose when the observer sets the state. The observer
    // is given the MutableState itself, not this value.
    val showDateRangePicker by showDateRangePickerState
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on vm, so a new view model disposes the old observer and registers a fresh one.
    // onDispose unregisters it, so a screen that has left composition is not reloaded on later
    // resumes.
    DisposableEffect(vm) {
        // Every resume reloads the day list and marks the first load as requested.
        val observer = RecordsResumeObserver(vm, showDateRangePickerState, 0)
        // addObserver brings the observer up to the lifecycle's current state. On a screen that is
        // already resumed, the first reload therefore happens right away.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    // Runs again whenever startTime or firmType changes: the day list covers one day from
    // startTime for that firm.
    ApplyNavArgsEffect(vm, startTime, firmType)
    // The returned paging items recompose the screen as pages load. itemCount, loadState and the
    // snapshot below are all read from them.
    val listItems = vm.bettingHistoryDayFlow.collectAsLazyPagingItems()
    // Holds only the entries loaded so far, so the bottom-bar total counts loaded records. For
    // example, with 40 records fetched it shows 40 even if more pages remain.
    val items = listItems.itemSnapshotList.items
    val refreshLoadState = listItems.loadState.refresh
    // Keyed on the refresh state itself, so each new Error reaches the handler once and not on
    // every recomposition.
    LaunchedEffect(refreshLoadState) {
        // Loading and NotLoading also restart this effect, but only an Error needs handling.
        if (refreshLoadState is LoadState.Error) {
            RefreshErrorHandler(refreshLoadState, vm)
        }
    }
    // All four conditions must hold: the first resume has happened, the refresh has finished,
    // nothing was loaded, and append reports no further pages. While a refresh is Loading or
    // Error, the list area is shown instead, so the placeholder does not flash during a reload.
    val betHistoryEmpty = showDateRangePicker &&
        refreshLoadState is LoadState.NotLoading &&
        listItems.itemCount == 0 &&
        listItems.loadState.append.endOfPaginationReached

    // The header and bottom bar take their natural height, and the Box below takes whatever height
    // remains between them.
    Column(modifier = Modifier
        .fillMaxSize()
        .background(MaterialTheme.getExtendedColors().pageBackground)) {

        TitleBar(stringResource(R.string.bet_history)) { onBack(NavigationEvent.Back) }

        // IntrinsicSize.Min with a 40 dp minimum lets the row grow to its tallest label while each
        // divider stays at 31 dp. Only the top corners are rounded, so the header joins the list
        // below, which rounds only its bottom corners.
        Row(
            modifier = Modifier
                .padding(start = 12.dp, top = 12.dp, end = 12.dp)
                .fillMaxWidth()
                .heightIn(min = 40.dp)
                .height(IntrinsicSize.Min)
                .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp, bottomStart = 0.dp, bottomEnd = 0.dp))
                .background(MaterialTheme.getExtendedColors().headerBackground),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A single style shared by all five column labels keeps the header uniform.
            val headerTextStyle = TextStyle(color = MaterialTheme.getExtendedColors().secondaryText, fontSize = 12.sp)

            // Each label has weight 1f, so the five columns split the width equally.
            Text(
                text = stringResource(R.string.time),
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center,
                style = headerTextStyle,
            )

            VerticalDivider(
                modifier = Modifier.height(31.dp),
                thickness = 1.dp,
                color = MaterialTheme.getExtendedColors().divider
            )

            Text(
                text = stringResource(R.string.game_vendor),
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center,
                style = headerTextStyle,
            )

            VerticalDivider(
                modifier = Modifier.height(31.dp),
                thickness = 1.dp,
                color = MaterialTheme.getExtendedColors().divider
            )

            Text(
                text = stringResource(R.string.game_name),
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center,
                style = headerTextStyle,
            )

            VerticalDivider(
                modifier = Modifier.height(31.dp),
                thickness = 1.dp,
                color = MaterialTheme.getExtendedColors().divider
            )

            Text(
                text = stringResource(R.string.bet_amount),
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center,
                style = headerTextStyle,
            )

            VerticalDivider(
                modifier = Modifier.height(31.dp),
                thickness = 1.dp,
                color = MaterialTheme.getExtendedColors().divider
            )

            Text(
                text = stringResource(R.string.winnings),
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center,
                style = headerTextStyle,
            )
        }

        // weight(1f) fills the space between the header and the bottom bar. Center alignment
        // places the empty placeholder in the middle of that space.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentAlignment = Alignment.Center
        ) {
            if (betHistoryEmpty) {
                emptyRecords()
            } else {
                // There is no top padding, so the list sits flush under the header.
                LazyColumn(
                    modifier = Modifier
                        .padding(start = 12.dp, bottom = 12.dp, end = 12.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp, topStart = 0.dp, topEnd = 0.dp))
                        .background(MaterialTheme.getExtendedColors().listBackground)
                ) {
                    // The row count follows itemCount, while the bottom-bar total uses items.size.
                    // Each row receives the paging items and its index rather than a resolved
                    // record.
                    items(
                        count = listItems.itemCount
                    ) { index ->
                        BettingOrderItemRow(listItems, index)
                    }
                }
            }
        }

        // The height is 48 dp of content plus getVerticalPadding(). The same padding is applied at
        // the bottom of the inner row, so the content keeps 48 dp above it; for example, 20 dp of
        // padding gives a 68 dp bar.
        Column(modifier = Modifier.fillMaxWidth().height(getVerticalPadding() + 48.dp)) {
            Divider()
            // SpaceEvenly places the count group and the profit group with equal gaps around them.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.getExtendedColors().bottomBarBackground)
                    .padding(start = 12.dp, end = 12.dp, bottom = getVerticalPadding()),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {

                Row(
                    modifier = Modifier.padding(top = 12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    Text(
                        text = stringResource(R.string.total),
                        color = MaterialTheme.getExtendedColors().secondaryText,
                        fontSize = 14.sp,
                    )

                    // Shows how many records are currently loaded, not a count from the server.
                    Text(
                        text = items.size.toString(),
                        color = MaterialTheme.getExtendedColors().red,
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
                        text = stringResource(R.string.total_profit_and_loss),
                        color = MaterialTheme.getExtendedColors().secondaryText,
                        fontSize = 14.sp,
                    )

                    // The pattern groups digits by thousands and has no fraction digits.
                    Text(
                        text = formatNumber("###,###,###,##0", vm.totalWinDay),
                        color = if (vm.totalWinDay > 0.0) MaterialTheme.getExtendedColors().red else MaterialTheme.getExtendedColors().green,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
        }
    }
}

/*
 * Shows a paged list of withdrawal records with a date-range search panel, status and method
 * filters, and a detail dialog for a tapped record. Every dialog opens and closes through a
 * boolean flag on the shared FundsDetailsVM: clicks only set a flag, and the matching dialog block
 * near the top of the function reads it on the next recomposition. The view model also holds the
 * current filters, the dates and the paging flow, and this screen only reads them. A lifecycle
 * observer starts the loading, and the empty placeholder appears only once a finished load has
 * returned nothing.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import app.navigation.NavigationEvent
import com.mibenia.common.theme.appColors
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
import com.mibenia.login_register.funds_details.RecordsStatusBean
import com.mibenia.login_register.funds_details.WithdrawMethodBean
import com.mibenia.login_register.funds_details.search.dateSearchPanel

/**
 * 提款记录
 */
@Composable
fun WithdrawRecordsScreen(navController: w2_2, viewmodel: FundsDetailsVM = hiltViewModel()) {

    // The state object itself, not its value, is handed to RecordsResumeObserver below, so the
    // observer can change it while hasLoaded reads it by delegate and recomposes the screen.
    val hasLoadedState = remember { mutableStateOf(false) }
    val hasLoaded by hasLoadedState

    // Reload the records whenever the screen comes back to the foreground
    val lifecycleOwner = LocalLifecycleOwner.current
    // Adding the observer to a lifecycle that is already resumed delivers ON_RESUME at once, so
    // this also makes the first load. Each later return to the foreground reloads the last seven
    // days.
    DisposableEffect(viewmodel) {
        // Keyed on viewmodel, so a new view model instance disposes the old observer before this
        // one is added. The 5 is passed through as it stands.
        val observer = RecordsResumeObserver(viewmodel, hasLoadedState, 5)
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer on dispose stops resume events from reaching the view model after
        // the screen has left composition.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // This scope is tied to the composition, so any coroutine that RecordsPopupHost starts with it
    // is cancelled when the screen leaves.
    val scope = rememberCoroutineScope()

    // Dismissing without picking leaves the stored range unchanged.
    if (viewmodel.showDataRangeDialog) {
        // RecordsPopupHost returns a function with a receiver. It is called here with the dialog's
        // own receiver, this.
        ShowContainerDialog(
            onDismiss = { viewmodel.showDataRangeDialog = false },
            container = { RecordsPopupHost(viewmodel, scope)(this) }
        )
    }

    // A null status means all statuses.
    val statusList = remember {
        // This list is remembered, so the beans and their ids keep the same instances across
        // recompositions.
        listOf(
            RecordsStatusBean(null, R.string.all_status),
            RecordsStatusBean(1, R.string.processing),
            RecordsStatusBean(3, R.string.success),
            RecordsStatusBean(4, R.string.fail),
            RecordsStatusBean(9, R.string.pending111)
        )
    }
    // A status counts as selected when its itemName resource id matches. An equal bean held by the
    // view model as a different instance still shows as selected.
    if (viewmodel.showChooseStatusDialog) {
        BottomSheet(onDismiss = { viewmodel.showChooseStatusDialog = false }) {
            // onSelect only assigns the status. Whether the records reload is left to the view
            // model or to a later search.
            ListPickerDialog(
                title = stringResource(R.string.choose_status),
                items = statusList,
                label = { Text(stringResource(it.itemName)) },
                isSelected = { viewmodel.selectedWithDrawStatus.itemName == it.itemName },
                onSelect = { viewmodel.selectedWithDrawStatus = it },
                onDismiss = { viewmodel.showChooseStatusDialog = false }
            )
        }
    }

    // Index 0 is "all"; its key is never sent.
    val depositMethodList = remember {
        listOf(
            WithdrawMethodBean("all", R.string.all_methods),
            WithdrawMethodBean("bankTransfer", R.string.bank),
            WithdrawMethodBean("adminSubMoney", R.string.manual),
            WithdrawMethodBean("cryptoTransfer", R.string.usdt),
            WithdrawMethodBean("eWalletTransfer", R.string.eWallet),
            WithdrawMethodBean("bettingStation", R.string.outlets_reserve),
            WithdrawMethodBean("bettingStationAdmin", R.string.outlets_withdraw)
        )
    }

    if (viewmodel.showMethodDialog) {
        BottomSheet(onDismiss = { viewmodel.showMethodDialog = false }) {
            // The picker gets the full list, including the first "all" entry, and handles its
            // selection through the view model.
            PaymentMethodSelector(viewmodel, depositMethodList)
        }
    }


    // The details dialog needs both the flag and a clicked item. If the flag is true but the item
    // is null, nothing is drawn and the flag stays set.
    if (viewmodel.showWithdrawItemDetailsDialog) {
        // Copying the view model property into a local lets the null check smart-cast it for the
        // call below.
        val clickedWithdrawItem = viewmodel.clickedWithdrawItem
        if (clickedWithdrawItem != null) {
            ShowContainerDialog(
                onDismiss = { viewmodel.showWithdrawItemDetailsDialog = false },
                container = withdrawRecordDetailsLambda(clickedWithdrawItem, viewmodel)
            )
        }
    }

    // The labels pair with dates by position: start first, then end.
    val monthList = remember { listOf(R.string.date_start, R.string.date_end) }

    // This list is not remembered, so each recomposition rebuilds it with the current startTime
    // and endTime. Both entries open the same range dialog.
    val dates = listOf(
        DateToChoice(formatMonthDayYear(viewmodel.startTime),
            onClick = {
                viewmodel.showDataRangeDialog = true
            }
        ),
        DateToChoice(formatMonthDayYear(viewmodel.endTime), onClick = {
            viewmodel.showDataRangeDialog = true
        })
    )

    val withdrawRecordsList = viewmodel.withdrawRecordsFlow.collectAsLazyPagingItems()

    // Reads the refresh load state, which drives both the error effect and the empty check below.
    val refreshState = withdrawRecordsList.loadState.refresh
    // Keyed on the refresh state, so each failed reload shows its error once.
    LaunchedEffect(refreshState) {
        RefreshErrorToastCoroutine(refreshState, viewmodel)
    }

    // All four conditions must hold. For example, a finished refresh with 0 items but
    // append.endOfPaginationReached still false keeps the list shown, because more pages may
    // arrive. Before the first load sets hasLoaded, the placeholder is never shown.
    val showEmpty = hasLoaded && refreshState is LoadState.NotLoading &&
            withdrawRecordsList.itemCount == 0 && withdrawRecordsList.loadState.append.endOfPaginationReached

    // From top to bottom the screen stacks the title, the search panel, the filter card, the
    // column header, and then either the list or the empty placeholder.
    Column(modifier = Modifier
        .fillMaxSize()
        .background(
            color = MaterialTheme.appColors.grayBackground
        )) {
        // navController is called directly with NavigationEvent.Back as its argument.
        TitleBar(title = stringResource(R.string.withdrawal_records), onClick = { navController(NavigationEvent.Back) })
        // The search action only calls updateWithdrawRecords on the view model.
        dateSearchPanel(monthList, dates, onSearch = {
            viewmodel.updateWithdrawRecords()
        })
        // SpaceEvenly spreads the two filter boxes so the gaps before, between and after them are
        // equal.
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
            // Setting the flag is enough, because the BottomSheet block above reads it on the next
            // recomposition.
            ThrottleClickableBox(
                onClick = {viewmodel.showChooseStatusDialog = true}
            ) {
                Text(
                    text = stringResource(viewmodel.selectedWithDrawStatus.itemName)
                )
            }

            ThrottleClickableBox(
                onClick = {viewmodel.showMethodDialog = true}
            ) {
                // The method label is drawn from the view model's current selection, not from the
                // list held in this screen.
                WithdrawMethodDropdown(viewmodel)
            }
        }

        // The 12dp top corners of this header meet the 12dp bottom corners of the LazyColumn, and
        // both use 12dp side padding, so together they look like one card.
        Row(
            modifier = Modifier
                .padding(start = 12.dp, top = 12.dp, end = 12.dp)
                .fillMaxWidth()
                .height(40.dp)
                .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                .background(MaterialTheme.appColors.grayListBackground),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The style is built once per recomposition and shared by all four header cells.
            val headerStyle = TextStyle(color = MaterialTheme.appColors.titleText, fontSize = 12.sp)
            // Each of the four cells has weight 1f. After the three 1dp dividers take 3dp of the
            // width, the cells split the rest equally, a quarter each.
            Text(
                text = stringResource(R.string.time),
                style = headerStyle,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center
            )
            // A 31dp divider inside the 40dp row leaves a gap above and below it, and
            // verticalAlignment centers it.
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

        // The placeholder takes the list's place entirely, so no empty LazyColumn is drawn with
        // it.
        if (showEmpty) {
            emptyRecords()
        } else {
            // The bottom padding is the value from getHorizontalPadding plus 12dp.
            LazyColumn(
                modifier = Modifier
                    .padding(
                        start = 12.dp,
                        end = 12.dp,
                        bottom = getHorizontalPadding() + 12.dp
                    )
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(bottomEnd = 12.dp, bottomStart = 12.dp))
                    .background(MaterialTheme.appColors.lightGray1)
            ) {
                // Reading by index is what makes paging load more pages.
                FundsDetailsLazyContent(withdrawRecordsList, viewmodel, 2)(this)
            }
        }
    }
}

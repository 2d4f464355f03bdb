/*
 * Holds the state behind a set of funds-history screens: deposit, withdrawal, transfer,
 * transaction and betting records. Each list sits on a MutableStateFlow of request parameters.
 * flatMapLatest turns each new request into a fresh Pager, and the resulting PagingData is cached
 * in viewModelScope. The UI edits startTime, endTime and the filter fields, then calls the
 * matching update function, which replaces the request with one carrying a fresh refreshKey
 * timestamp. Lookup lists and the balance are fetched through requestList or requestListAsync and
 * written back by the companion's extension functions. Betting totals come back through
 * TotalUpdater and TotalDayUpdater callbacks given to FirstOrdersProvider.
 */
package com.mibenia.login_register.funds_details

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import com.mibenia.common.base.BaseViewModel
import com.mibenia.common.model.DepositConfigsResponse
import com.mibenia.common.model.DepositRecordsRequest
import com.mibenia.common.model.DepositRecordsResponse
import com.mibenia.common.model.GameFirm
import com.mibenia.common.model.GetGameFirmsResponse
import com.mibenia.common.model.QueryFirstOrdersRequest
import com.mibenia.common.model.QueryTransfersRequest
import com.mibenia.common.model.QueryTransfersResponse
import com.mibenia.common.model.SportBillQueryRequest
import com.mibenia.common.model.SportBillQueryResponse
import com.mibenia.common.model.ThirdGamesResponse
import com.mibenia.common.model.UserWithdrawListRequest
import com.mibenia.common.model.UserWithdrawListResponse
import com.mibenia.common.repository.AccountRepository
import com.mibenia.common.repository.FirstOrdersProvider
import com.mibenia.common.repository.PagerProvider
import com.mibenia.common.self.BettingOrderDayItem
import com.mibenia.common.self.BettingOrderItem
import com.mibenia.common.self.requestList
import com.mibenia.common.self.requestListAsync
import com.mibenia.common.utils.UiEventBus
import com.mibenia.game.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import resources.StringResources

/**
 * Hilt supplies the repository, whose accountService serves the direct balance and lookup calls
 * here, and the UiEventBus, which is passed on to BaseViewModel.
 */
@HiltViewModel
class FundsDetailsVM @Inject constructor(
    val repository: AccountRepository, private val uiEventBus: UiEventBus
) : BaseViewModel(uiEventBus) {


    /**
     * Written only by applyUserBalance, after getUserBalance returns a result.
     */
    var accountBalance by mutableDoubleStateOf(0.0)

    // 初始化为当前时间前一周的毫秒时间戳
    var startTime by mutableLongStateOf(System.currentTimeMillis() - 7L * 24 * 60 * 60 * 1000)

    // 初始化为当前毫秒时间戳
    var endTime by mutableLongStateOf(System.currentTimeMillis())

    /**
     * The dialog flags are plain Compose state toggled by the UI; showExceed15DaysDialog is the
     * only one this class writes.
     */
    var showDataRangeDialog by mutableStateOf(false)

    // 详情对话框显示标记
    var showWithdrawItemDetailsDialog by mutableStateOf(false)
    var showDepositItemDetailsDialog by mutableStateOf(false)
    var showChooseStatusDialog by mutableStateOf(false)
    var showMethodDialog by mutableStateOf(false)

    /**
     * The default has a null status and the all-status label; its status goes straight into
     * DepositRecordsRequest.status.
     */
    var selectedChooseStatus by mutableStateOf(RecordsStatusBean(null, R.string.all_status))
    /**
     * Filled by applyDepositConfigs with a leading null entry; when the selection is null, the
     * request gets a null config id.
     */
    var depositConfigsResponseList: List<DepositConfigsResponse?> by mutableStateOf(emptyList())
    var selectedDepositConfigsResponse: DepositConfigsResponse? by mutableStateOf(null)

    // 当前选中的订单项（用于详情弹窗）
    var clickedDepositItem: DepositRecordsResponse? by mutableStateOf(null)

    // 存款记录搜索条件
    private val depositRecordsRequest = MutableStateFlow<DepositRecordsRequest>(
            DepositRecordsRequest(
                selectedDepositConfigsResponse?.id,
                endTime,
                1,
                startTime = startTime,
                status = selectedChooseStatus.status,
                refreshKey = System.currentTimeMillis()
            )
        )

    // 分页数据流（订单列表）
    @OptIn(ExperimentalCoroutinesApi::class)
    val recordsFlow: Flow<PagingData<DepositRecordsResponse>> = depositRecordsRequest
        .flatMapLatest { req ->
            Pager(
                config = PagingConfig(pageSize = req.pageSize, prefetchDistance = 2, enablePlaceholders = false),
                pagingSourceFactory = { PagerProvider(req, repository, 1)() as PagingSource<Int, DepositRecordsResponse> }
            ).flow
        }
        .cachedIn(viewModelScope)

    /**
     * The withdrawal row currently shown in the details dialog.
     */
    var clickedWithdrawItem: UserWithdrawListResponse? by mutableStateOf(null)

    /**
     * The key "all" becomes a null uwType in both the initial and the updated
     * UserWithdrawListRequest; any other key is sent as is.
     */
    var selectedWithdrawMethod by mutableStateOf(WithdrawMethodBean(key = "all", value = R.string.all_methods))
    var selectedWithDrawStatus by mutableStateOf(RecordsStatusBean(null, R.string.all_status))

    /**
     * Built once at construction from the default filters and the startTime and endTime of that
     * moment; later edits reach the withdrawal list only when updateWithdrawRecords replaces this
     * value. The four PagerProvider flows differ only in request type and the integer passed to
     * PagerProvider: 1 for deposits, 3 for withdrawals, 0 for transfers, 2 for transactions.
     */
    private val withdrawRecordsRequest = MutableStateFlow<UserWithdrawListRequest>(
        UserWithdrawListRequest(
                selectedWithDrawStatus.status, endTime,
                startTime = startTime,
                uwType = if (selectedWithdrawMethod.key == "all") null else selectedWithdrawMethod.key,
                refreshKey = System.currentTimeMillis()
            )
    )

    // 分页数据流（订单列表）
    @OptIn(ExperimentalCoroutinesApi::class)
    val withdrawRecordsFlow: Flow<PagingData<UserWithdrawListResponse>> = withdrawRecordsRequest
        .flatMapLatest { req ->
            Pager(
                config = PagingConfig(pageSize = req.pageSize, prefetchDistance = 2, enablePlaceholders = false),
                pagingSourceFactory = { PagerProvider(req, repository, 3)() as PagingSource<Int, UserWithdrawListResponse> }
            ).flow
        }
        .cachedIn(viewModelScope)

    /**
     * Filled by applyGameFirms: a null entry, then a platform-balance entry with firmType "CG",
     * then the open firms. selectedAllIn and selectedAllOut are picked from this list.
     */
    var getGameFirmResponseList: List<GetGameFirmsResponse?> by mutableStateOf(emptyList())
    var selectedAllOut by mutableStateOf<GetGameFirmsResponse?>(null)
    var selectedAllIn by mutableStateOf<GetGameFirmsResponse?>(null)


    var showSelectAllOutDialog by mutableStateOf(false)
    var showSelectAllInDialog by mutableStateOf(false)
    var clickedConversionItem: QueryTransfersResponse? by mutableStateOf(null)
    var showConversionItemDetailsDialog by mutableStateOf(false)

    /**
     * selectedAllIn's firmType comes before selectedAllOut's, here and in updateQueryTransfers; an
     * unset side sends null.
     */
    private val queryTransfersRequest = MutableStateFlow<QueryTransfersRequest>(
            QueryTransfersRequest(
                endTime,
                selectedAllIn?.firmType,
                selectedAllOut?.firmType,
                startTime = startTime,
                refreshKey = System.currentTimeMillis()
            )
        )


    // 分页数据流（订单列表）
    @OptIn(ExperimentalCoroutinesApi::class)
    val queryTransfersFlow: Flow<PagingData<QueryTransfersResponse>> = queryTransfersRequest
        .flatMapLatest { req ->
            Pager(
                config = PagingConfig(pageSize = req.pageSize, prefetchDistance = 2, enablePlaceholders = false),
                pagingSourceFactory = { PagerProvider(req, repository, 0)() as PagingSource<Int, QueryTransfersResponse> }
            ).flow
        }
        .cachedIn(viewModelScope)

    /**
     * Holds the open third-party firms, sorted and de-duplicated by applyThirdGames. It stays null
     * until thirdGames succeeds, and also when the response has no gameFirmMap.
     */
    var gameFirmList: List<GameFirm>? by mutableStateOf(null)

    /**
     * A null key sends a null tranTypeGroup.
     */
    var selectedTransactionHistory by mutableStateOf(TransactionsHistoryBean(key = null, value = R.string.all))
    var showTransactionHistoryListBottomDialog by mutableStateOf(false)
    /**
     * Its Pager sets initialLoadSize to pageSize, so the first load is one page rather than the
     * Paging default of three pages.
     */
    private val sportBillQueryRequest = MutableStateFlow<SportBillQueryRequest>(
            SportBillQueryRequest(
                endTime,
                startTime = startTime,
                tranTypeGroup = selectedTransactionHistory.key,
                refreshKey = System.currentTimeMillis()
            )
        )

    // 分页数据流（订单列表）
    @OptIn(ExperimentalCoroutinesApi::class)
    val sportBillQueryFlow: Flow<PagingData<SportBillQueryResponse>> = sportBillQueryRequest
        .flatMapLatest { req ->
            Pager(
                config = PagingConfig(
                    pageSize = req.pageSize,
                    prefetchDistance = 2,
                    enablePlaceholders = false,
                    initialLoadSize = req.pageSize
                ),
                pagingSourceFactory = { PagerProvider(req, repository, 2)() as PagingSource<Int, SportBillQueryResponse> }
            ).flow
        }
        .cachedIn(viewModelScope)


    /**
     * Totals for the range-based betting list, written by TotalUpdater; the Int count is widened
     * to Long.
     */
    var totalBet by mutableDoubleStateOf(0.0)
    var totalWin by mutableDoubleStateOf(0.0)
    var totalCount by mutableLongStateOf(0)

    var showBettingHistoryListBottomDialog by mutableStateOf(false)
    /**
     * A null selection means all firms, which is why bettingHistoryMethodList starts with a null
     * entry.
     */
    var selectedBettingHistoryMethod: GameFirm? by mutableStateOf(null)
    var bettingHistoryMethodList: List<GameFirm?> by mutableStateOf(emptyList())
    /**
     * The initial request passes only endTime, firmType, startTime and refreshKey, leaving the
     * rest to the request's defaults.
     */
    private val bettingHistoryRequestFlow = MutableStateFlow<QueryFirstOrdersRequest>(
        QueryFirstOrdersRequest(
            endTime,
            selectedBettingHistoryMethod?.firmType,
            startTime = startTime,
            refreshKey = System.currentTimeMillis()
        )
    )

    /**
     * PagingConfig uses a fixed pageSize of 10, not req.pageSize. This flow passes 0 and a
     * TotalUpdater to FirstOrdersProvider, while the per-day flow passes 1 and a TotalDayUpdater.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val bettingHistoryFlow: Flow<PagingData<BettingOrderItem>> =
        bettingHistoryRequestFlow.flatMapLatest { req ->
            Pager(
                config = PagingConfig(pageSize = 10, enablePlaceholders = false),
                pagingSourceFactory = {
                    FirstOrdersProvider(
                        repository,
                        req,
                        TotalUpdater(this),
                        0
                    )() as PagingSource<Int, BettingOrderItem>
                }
            ).flow
        }.cachedIn(viewModelScope)

    /**
     * One day in milliseconds, used by the 15-day check.
     */
    val dayMS = 24 * 60 * 60 * 1000L

    /**
     * Integer division truncates the gap to whole days. For example, 15 days 23 hours gives 15 and
     * passes, while exactly 16 days gives 16, raises showExceed15DaysDialog and leaves the request
     * unchanged. abs makes the order of the two ends irrelevant, and a passing call clears the
     * flag.
     */
    fun updateBettingHistory() {
        showExceed15DaysDialog = (abs(endTime - startTime) / dayMS) > 15
        if (showExceed15DaysDialog) {
            return
        }
        // The literals 1 and 20 sit between firmType and startTime, where updateBettingHistoryDay
        // uses 1 and 10.
        bettingHistoryRequestFlow.value = QueryFirstOrdersRequest(
            endTime,
            selectedBettingHistoryMethod?.firmType,
            1,
            20,
            startTime,
            System.currentTimeMillis()
        )
    }

    /**
     * Although declared after updateBettingHistory, it is initialized with the other properties at
     * construction, before any call can run.
     */
    var showExceed15DaysDialog by mutableStateOf(false)


    var totalBetDay by mutableDoubleStateOf(0.0)
    var totalWinDay by mutableDoubleStateOf(0.0)
    var totalCountDay by mutableLongStateOf(0)

    /**
     * The range for the per-day list; the private setters leave applyNavArgs as the only way to
     * change it.
     */
    var startTimeDay by mutableLongStateOf(0L)
        private set
    var endTimeDay by mutableLongStateOf(0L)
        private set
    var firmTypeDay: String? by mutableStateOf(null)
    /**
     * Starts null, and filterNotNull keeps bettingHistoryDayFlow idle until applyNavArgs posts its
     * first request.
     */
    private val bettingHistoryDayRequestFlow = MutableStateFlow<QueryFirstOrdersRequest?>(null)

    @OptIn(ExperimentalCoroutinesApi::class)
    val bettingHistoryDayFlow: Flow<PagingData<BettingOrderDayItem>> =
        bettingHistoryDayRequestFlow.filterNotNull().flatMapLatest { req ->
            Pager(
                config = PagingConfig(pageSize = req.pageSize, enablePlaceholders = false),
                pagingSourceFactory = {
                    FirstOrdersProvider(
                        repository,
                        req,
                        TotalDayUpdater(this),
                        1
                    )() as PagingSource<Int, BettingOrderDayItem>
                }
            ).flow
        }.cachedIn(viewModelScope)

    /**
     * Copies the navigation arguments into observable fields and then starts or restarts the
     * per-day list. Unlike updateBettingHistory, it applies no 15-day check.
     */
    fun applyNavArgs(startTimeDay: Long, endTimeDay: Long, firmTypeDay: String?) {
        this.startTimeDay = startTimeDay
        this.endTimeDay = endTimeDay
        this.firmTypeDay = firmTypeDay
        bettingHistoryDayRequestFlow.value = QueryFirstOrdersRequest(
            endTime = endTimeDay,
            firmType = firmTypeDay,
            startTime = startTimeDay,
            refreshKey = System.currentTimeMillis()
        )
    }

    /**
     * A result from getMoney is passed to applyUserBalance.
     */
    fun getUserBalance() {
        requestList(
            { repository.accountService.getMoney() },
            { applyUserBalance(it) }
        )
    }

    /**
     * Rebuilds the request from the current dates and filters; the config id is null when no
     * deposit method is selected.
     */
    fun updateDepositRecords() {
        // 更新状态 -> 自动触发 PagerProvider 重新请求（流已绑定该字段）
        depositRecordsRequest.value = DepositRecordsRequest(
            selectedDepositConfigsResponse?.id,
            endTime,
            1,
            startTime = startTime,
            status = selectedChooseStatus.status,
            refreshKey = System.currentTimeMillis()
        )
    }

    /**
     * Rebuilds the transfer request from the current dates and the in and out firm selections.
     */
    fun updateQueryTransfers() {
        queryTransfersRequest.value = QueryTransfersRequest(
            endTime,
            selectedAllIn?.firmType,
            selectedAllOut?.firmType,
            startTime = startTime,
            refreshKey = System.currentTimeMillis()
        )
    }

    /**
     * Rebuilds the transaction request from the current dates and the selected transaction type
     * key.
     */
    fun updateTransactionHistory() {
        sportBillQueryRequest.value = SportBillQueryRequest(
            endTime,
            startTime = startTime,
            tranTypeGroup = selectedTransactionHistory.key,
            refreshKey = System.currentTimeMillis()
        )
    }

    /**
     * Posts to bettingHistoryRequestFlow, the same flow as updateBettingHistory, with 10 in place
     * of 20 and no 15-day check. bettingHistoryDayRequestFlow changes only through applyNavArgs.
     */
    fun updateBettingHistoryDay() {
        bettingHistoryRequestFlow.value = QueryFirstOrdersRequest(
            endTime,
            selectedBettingHistoryMethod?.firmType,
            1,
            10,
            startTime,
            System.currentTimeMillis()
        )
    }

    /**
     * Applies the same "all"-to-null rule for uwType as the initial request.
     */
    fun updateWithdrawRecords() {
        withdrawRecordsRequest.value = UserWithdrawListRequest(
            selectedWithDrawStatus.status,
            endTime,
            startTime = startTime,
            uwType = if (selectedWithdrawMethod.key == "all") null else selectedWithdrawMethod.key,
            refreshKey = System.currentTimeMillis()
        )
    }

    /**
     * Uses requestListAsync, not requestList; the returned list goes to applyGameFirms.
     */
    fun getGameFirms() {


        requestListAsync(
            { repository.accountService.getGameFirms() },
            { applyGameFirms(it) }
        )
    }


    /**
     * Uses requestListAsync; the configs go to applyDepositConfigs.
     */
    fun getDepositConfigs() {


        requestListAsync(
            { repository.accountService.getDepositConfigs() },
            { applyDepositConfigs(it) }
        )
    }

    /**
     * The response goes to applyThirdGames, which fills both gameFirmList and
     * bettingHistoryMethodList.
     */
    fun thirdGames() {
        requestList(
            { repository.accountService.thirdGames() },
            { applyThirdGames(it) }
        )
    }

    /**
     * The result handlers are private extension functions, so they can write the VM's state but
     * can be called only from within this class.
     */
    companion object {
        /**
         * Keeps firms with open == 1 and sorts them ascending by sort. distinctBy then keeps the
         * first firm of each firmName; for example, two same-named firms with sort 5 and 2 leave
         * the one with 2. With no gameFirmMap, gameFirmList is null and the method list is just
         * [null].
         */
        private fun FundsDetailsVM.applyThirdGames(response: ThirdGamesResponse) {
            gameFirmList = response.gameFirmMap?.values
                ?.toList()
                ?.filter { it.open == 1 }
                ?.sortedWith(GameFirmSortComparator())
                ?.distinctBy { it.firmName }
            bettingHistoryMethodList = listOf<GameFirm?>(null) + (gameFirmList ?: emptyList())
        }

        private fun FundsDetailsVM.applyUserBalance(balance: Double) {
            accountBalance = balance
        }

        /**
         * Firms with open other than 1 are dropped. The rest follow a null entry and a synthetic
         * entry in which only firmName, a localized platform-balance label, and firmType "CG" are
         * set.
         */
        private fun FundsDetailsVM.applyGameFirms(list: List<GetGameFirmsResponse>) {
            val data = list.filter { it.open == 1 }
            getGameFirmResponseList = listOf<GetGameFirmsResponse?>(
                null,
                GetGameFirmsResponse(
                    null, null, null, null, null, null,
                    firmName = StringResources.getString(R.string.platform_balance),
                    null,
                    firmType = "CG",
                    null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null
                )
            ) + data
        }

        /**
         * Removes configs whose payeeName equals "All Methods" in any letter case, then puts null
         * first as the no-filter choice.
         */
        private fun FundsDetailsVM.applyDepositConfigs(list: List<DepositConfigsResponse>) {
            val data = list.filter {
                !it.payeeName.equals("All Methods", ignoreCase = true)
            }
            depositConfigsResponseList = listOf<DepositConfigsResponse?>(null) + data
        }
    }
}

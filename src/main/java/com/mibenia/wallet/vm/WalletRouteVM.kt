/*
 * A Hilt view model that holds the Compose state for a wallet screen with a deposit tab and a
 * withdraw tab. Loading the recharge config fills the deposit channels, the withdraw fee types and
 * the bank list, and it also starts a reload of the saved payout accounts. The balance and the
 * withdraw check feed derived limits, the fee and the final payout. A deposit posts a form map and
 * pulls a redirect URL out of the returned HTML; a withdraw sends the amount with the selected
 * account id. Entry from a game is read once from the bus's wallet state at construction, then
 * from every GoToWallet event.
 */
package com.mibenia.wallet.vm

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.mibenia.common.base.BaseViewModel
import com.mibenia.common.extend.formatNumber
import com.mibenia.common.model.Bank
import com.mibenia.common.model.GetUwCheckResponse
import com.mibenia.common.model.Promotions
import com.mibenia.common.model.RechCfg
import com.mibenia.common.model.RechargeConfigResponse
import com.mibenia.common.model.UserBankDeleteRequest
import com.mibenia.common.model.UserBankMyResponse
import com.mibenia.common.model.UserWithdrawRequest
import com.mibenia.common.model.UwType
import com.mibenia.common.repository.AccountRepository
import com.mibenia.common.self.requestList
import com.mibenia.common.self.requestListAsync
import com.mibenia.common.self.requestListWithAction
import com.mibenia.common.utils.isValidPinCode
import com.mibenia.common.utils.UiEvent
import com.mibenia.common.utils.UiEventBus
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.math.min
import session.FeatureFlags

@HiltViewModel
class WalletRouteVM @Inject constructor(
    val repository: AccountRepository,
    val uiEventBus: UiEventBus,
) : BaseViewModel(uiEventBus) {

    /**
     * Set from the wallet event index: 0 selects Deposit, and any other index selects Withdraw.
     */
    var selectedWalletType by mutableStateOf<WalletType>(WalletType.Deposit)
    //进入钱包方式
    var firmTypeFromGame by mutableStateOf<String>("")
    var gameCodeFromGame by mutableStateOf<String>("")
    /**
     * These three fields are written only together, and only when an event marks a game entry with
     * both codes non-blank; an event without game data leaves earlier values in place.
     */
    var isFromGame by mutableStateOf<Boolean>(false)

    val userInfo = FeatureFlags.userInfo

    /**
     * Filled by getUserBalance; maxWithdrawAmount and minWithdrawAmount divide it by one plus the
     * fee rate.
     */
    var accountBalance by mutableDoubleStateOf(0.0)


    var rechargeList by mutableStateOf<List<RechCfg>>(emptyList())
    /**
     * onRechargeConfigLoaded preselects the first channel; its minMoney and maxMoney bound the
     * deposit amount.
     */
    var selectedRechargeType by mutableStateOf<RechCfg?>(null)

    var promotions by mutableStateOf<List<Promotions>>(emptyList())
    /**
     * Preselected by onDailyConfigLoaded as the first kept promotion; its activityType is sent
     * with the deposit.
     */
    var selectedPromotions by mutableStateOf<Promotions?>(null)
    var showMoreOfferDialog by mutableStateOf(false)


    /**
     * Whole-unit deposit amount; amountValue shows an empty string while this is zero or negative.
     */
    var amountValueInt by mutableLongStateOf(0L)

    val amountValue by derivedStateOf { formatAmountValue() }

    var selectedAmountValue by mutableIntStateOf(0)

    var isRechargeInputEdit by mutableStateOf<Boolean>(false)

    /**
     * Inclusive bounds check of a Long against Double limits; for example, minMoney 100 and
     * maxMoney 5000 reject 99 and accept 100. With no channel selected, both limits are 0.0, so
     * only 0 passes.
     */
    val isAmountValueValid by derivedStateOf {
        run {
            amountValueInt >= (selectedRechargeType?.minMoney ?: 0.0) &&
                    amountValueInt <= (selectedRechargeType?.maxMoney ?: 0.0)
        }
    }

    var showVerifyAccountBottomDialog by mutableStateOf<Boolean>(false)
    var showRechargeResultDialog by mutableStateOf<Boolean>(false)
    var showTermsConditionsDialog by mutableStateOf<Boolean>(false)


    //提现
    var uwTypeList by mutableStateOf<List<UwType>>(emptyList())

    //withdrawType
    var withdrawTypeList by mutableStateOf<List<Bank>>(emptyList())
    var selectedWithdrawType by mutableStateOf<Bank?>(null)

    var userBankMyList by mutableStateOf<List<UserBankMyResponse>>(emptyList())
    /**
     * Saved accounts whose bankName equals the selected withdraw type's name, recomputed when
     * either changes.
     */
    val selectedUserBankMyList by derivedStateOf {
        userBankMyList.filter { userBankMyList1 ->
            userBankMyList1.bankName == selectedWithdrawType?.name
        }
    }
    /**
     * Chosen in onUserBankMyLoaded; userWithdraw sends its id.
     */
    var selectedUserBankMy by mutableStateOf<UserBankMyResponse?>(null)

    /**
     * Read by userBankDelete for the id of the account to remove.
     */
    var selectedToDeleteUserBankMy by mutableStateOf<UserBankMyResponse?>(null)

    var withdrawAmountValue by mutableIntStateOf(0)
    val withdrawAmount by derivedStateOf {
        getWithdrawAmountFormatted()
    }
    var withdrawAmountValueEdit by mutableStateOf<Boolean>(false)
    var confirmTheDetails by mutableStateOf<Boolean>(false)
    /**
     * Payout after the fee and the deduction; the fee is a Double, so the result is a Double.
     * Example: 1000 with feeRate 0.02 and deduction 50 gives 1000 - 20 - 50 = 930.0.
     */
    val withdrawAmountFinal by derivedStateOf {
        withdrawAmountValue -
                withdrawFee -
                deduction
    }
    var showKYCBottomDialog by mutableStateOf<Boolean>(false)
    var withdrawPassword by mutableStateOf<String>("")
    var withdrawPasswordEdit by mutableStateOf<Boolean>(false)
    val isWithdrawPwdValid by derivedStateOf {
        isValidPinCode(withdrawPassword)
    }
    var withdrawPasswordVisible by mutableStateOf<Boolean>(false)
    var showSelectXXXAccountBottomDialog by mutableStateOf<Boolean>(false)
    /**
     * Filled from the withdraw check's deductMoney, and 0 when that total is absent.
     */
    var deduction by mutableIntStateOf(0)
    var unFinishValidAmount by mutableDoubleStateOf(0.0)
    var showDeductionDialog by mutableStateOf<Boolean>(false)
    var showWithdrawSuccessfullyDialog by mutableStateOf<Boolean>(false)
    /**
     * Selects the fee type by bankType: 1 maps to "eWalletTransfer", and anything else, including
     * no selection, maps to "bankTransfer". Only the first matching type's first detail is used.
     * The balance is divided by (1 + feeRate) so that amount plus fee fits the balance. Example:
     * balance 1020, rate 0.02 and limit 5000 give floor(min(5000, 1000)) = 1000.
     */
    val maxWithdrawAmount by derivedStateOf {
        val uwTypes = uwTypeList.filter { uwType ->
            uwType.type == (if (selectedWithdrawType?.bankType == 1) "eWalletTransfer" else "bankTransfer")
        }
        val feeRate = uwTypes.firstOrNull()?.detailList?.firstOrNull()?.feeRate ?: 0.0
        val totalMaxWithdrawMoney =
            uwTypes.firstOrNull()?.detailList?.firstOrNull()?.maxWithdrawMoney?.toDouble() ?: 0.0
        Math.floor(
            min(
                totalMaxWithdrawMoney,
                accountBalance / (feeRate + 1)
            )
        )
    }
    /**
     * Uses the same lookup as the maximum and is capped by the same balance term, so a low balance
     * lowers the minimum. Example: minimum 100, balance 51 and rate 0.02 give floor(min(100, 50))
     * = 50.
     */
    val minWithdrawAmount by derivedStateOf {
        val uwTypes = uwTypeList.filter { uwType ->
            uwType.type == (if (selectedWithdrawType?.bankType == 1) "eWalletTransfer" else "bankTransfer")
        }
        val feeRate = uwTypes.firstOrNull()?.detailList?.firstOrNull()?.feeRate ?: 0.0
        val totalMinWithdrawMoney =
            uwTypes.firstOrNull()?.detailList?.firstOrNull()?.minWithdrawMoney?.toDouble() ?: 0.0
        Math.floor(
            min(
                totalMinWithdrawMoney,
                accountBalance / (feeRate + 1)
            )
        )
    }
    /**
     * Entered amount times the first matching detail's feeRate; the rate falls back to 0.0 when no
     * type matches.
     */
    val withdrawFee by derivedStateOf {
        val uwTypes = uwTypeList.filter { uwType ->
            uwType.type == (if (selectedWithdrawType?.bankType == 1) "eWalletTransfer" else "bankTransfer")
        }
        val feeRate = uwTypes.firstOrNull()?.detailList?.firstOrNull()?.feeRate ?: 0.0
        withdrawAmountValue * feeRate
    }
    /**
     * Inclusive check against both limits; with no fee config, both limits are 0, so only 0
     * passes.
     */
    val withdrawAccountIsValid by derivedStateOf {
        withdrawAmountValue <= maxWithdrawAmount &&
                withdrawAmountValue >= minWithdrawAmount
    }
    var showInputWithdrawPassword by mutableStateOf<Boolean>(false)

    init {
        // Applies a wallet event the bus already holds at construction, using the same rules as
        // the collector below.
        uiEventBus.walletEventStateFlow.value?.let { walletEvent ->
            val gameCodeFromGame = walletEvent.gameCode
            val firmTypeFromGame = walletEvent.firmType
            val isFromGame = walletEvent.isFromGame
            if (isFromGame &&
                !firmTypeFromGame.isNullOrBlank() &&
                !gameCodeFromGame.isNullOrBlank()
            ) {
                this@WalletRouteVM.isFromGame = isFromGame
                this@WalletRouteVM.firmTypeFromGame = firmTypeFromGame
                this@WalletRouteVM.gameCodeFromGame = gameCodeFromGame
            }
            this@WalletRouteVM.selectedWalletType =
                if (walletEvent.index == 0) WalletType.Deposit else WalletType.Withdraw
        }
        // Collects for the view model's lifetime; each GoToWallet updates the game fields and the
        // tab, and other events are ignored.
        viewModelScope.launch {
            uiEventBus.eventsFlow.collect { event ->
                when (event) {
                    is UiEvent.GoToWallet -> {
                        val gameCodeFromGame = event.gameCode
                        val firmTypeFromGame = event.firmType
                        val isFromGame = event.isFromGame
                        if (isFromGame &&
                            !firmTypeFromGame.isNullOrBlank() &&
                            !gameCodeFromGame.isNullOrBlank()
                        ) {
                            this@WalletRouteVM.isFromGame = isFromGame
                            this@WalletRouteVM.firmTypeFromGame = firmTypeFromGame
                            this@WalletRouteVM.gameCodeFromGame = gameCodeFromGame
                        }
                        this@WalletRouteVM.selectedWalletType =
                            if (event.index == 0) WalletType.Deposit else WalletType.Withdraw
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Blank for zero or negative amounts; otherwise the amount is passed to formatNumber with a
     * grouping pattern.
     */
    internal fun formatAmountValue(): String {
        if (amountValueInt <= 0) {
            return ""
        }
        val pattern = "###,###,###,##0"
        return formatNumber(pattern, amountValueInt)
    }

    /**
     * Same formatting rules as formatAmountValue, applied to the withdraw amount.
     */
    internal fun getWithdrawAmountFormatted(): String {
        if (withdrawAmountValue <= 0) {
            return ""
        }
        val pattern = "###,###,###,##0"
        return formatNumber(pattern, withdrawAmountValue)
    }

    fun dailyConfig() {
        requestListAsync(
            block = { repository.accountService.dailyConfig() },
            onSuccess = { onDailyConfigLoaded(it) },
        )
    }

    /**
     * Keeps only promotions whose first equals 1; an empty result leaves selectedPromotions null.
     */
    internal fun onDailyConfigLoaded(data: List<Promotions>) {
        promotions = data.filter {
            it.first == 1
        }
        selectedPromotions = promotions.firstOrNull()
    }

    fun getUserBalance() {
        requestList(
            block = { repository.accountService.getMoney() },
            onSuccess = {
                onUserBalanceLoaded(it)
            }
        )
    }

    internal fun onUserBalanceLoaded(balance: Double) {
        accountBalance = balance
    }

    fun getUwCheck() {
        requestList(
            block = { repository.accountService.getUwCheck() },
            onSuccess = {
                onUwCheckLoaded(it)
            }
        )
    }

    /**
     * A missing total resets the deduction to 0 and the unfinished valid amount to 0.0.
     */
    internal fun onUwCheckLoaded(res: GetUwCheckResponse) {
        deduction = res.total?.deductMoney ?: 0
        unFinishValidAmount = res.total?.unFinishValidAmount ?: 0.0
    }

    //提交充值
    fun onLinePay() {
        // activityType and rechCfgId are added only when a promotion or channel is selected;
        // depositMoney is always sent, even when it is 0.
        val req = buildMap<String, String> {
            selectedPromotions?.activityType?.let {
                this["activityType"] = it.toString()
            }
            selectedRechargeType?.id?.let {
                this["rechCfgId"] = it.toString()
            }
            this["depositMoney"] = amountValueInt.toString()
        }
        // Calls the service directly and reads the raw body; non-success responses do nothing, and
        // exceptions are only printed.
        viewModelScope.launch {
            try {
                val response = repository.accountService.onLinePay(req)
                when {
                    response.isSuccessful -> {
                        // The result dialog opens on any successful response, whether or not a URL
                        // is found.
                        showRechargeResultDialog = true
                        val html = response.body()?.string().orEmpty()
                        // The payment page redirects via window.location.replace('<url>')
                        val url = "window\\.location\\.replace\\('(.*)'\\)".toRegex()
                            .find(html)?.groupValues?.getOrNull(1)
                        // The greedy group captures up to the last "')" on the line; OpenPayUrl is
                        // dispatched only when the pattern matches.
                        if (url != null) {
                            uiEventBus.dispatch(UiEvent.OpenPayUrl(url))
                        }
                    }
                    else -> {}
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 通道配置
     */
    fun rechargeConfig() {
        requestList(
            block = { repository.accountService.rechargeConfig() },
            onSuccess = {
                onRechargeConfigLoaded(it)
            }
        )
    }

    internal fun onRechargeConfigLoaded(res: RechargeConfigResponse) {
        // Starts the saved-account reload before the withdraw type is chosen below;
        // onUserBankMyLoaded matches accounts against selectedWithdrawType.
        userBankMy()
        rechargeList = res.rechCfgs ?: emptyList()
        uwTypeList = res.uwTypes ?: emptyList()
        if (rechargeList.isNotEmpty()) {
            selectedRechargeType = rechargeList[0]
        }
        // Only banks with bankType 1 are kept, so once one is selected the fee lookups use
        // "eWalletTransfer".
        withdrawTypeList = res.banks?.filter { it.bankType == 1 } ?: emptyList()
        if (withdrawTypeList.isNotEmpty()) {
            selectedWithdrawType = withdrawTypeList[0]
        }
    }

    /**
     * The current withdrawPassword is sent as the fund password, alongside the id of
     * selectedToDeleteUserBankMy.
     */
    fun userBankDelete(onDeletedSuccessfully: () -> Unit) {
        val req = UserBankDeleteRequest(
            fundPwd = withdrawPassword,
            id = selectedToDeleteUserBankMy?.id.toString()
        )
        requestListWithAction(
            block = { repository.accountService.userBankDelete(req) },
            onSuccess = { onUserBankDeleteConfirmed(onDeletedSuccessfully) }
        )
    }

    /**
     * Hides the password input, runs the caller's callback, then reloads the saved accounts.
     */
    private fun onUserBankDeleteConfirmed(onSuccess: () -> Unit) {
        showInputWithdrawPassword = false
        onSuccess()
        userBankMy()
    }

    fun userBankMy() {
        requestListAsync(
            block = { repository.accountService.userBankMy() },
            onSuccess = {
                onUserBankMyLoaded(it)
            }
        )
    }

    /**
     * Replaces the list and selects the first account matching the withdraw type's name, or null.
     */
    internal fun onUserBankMyLoaded(res: List<UserBankMyResponse>) {
        userBankMyList = res
        selectedUserBankMy = userBankMyList.firstOrNull {
            it.bankName == selectedWithdrawType?.name
        }
    }

    fun userWithdraw() {
        // applyMoney is the entered amount before the fee and deduction; the id is empty when no
        // account is selected.
        val req = UserWithdrawRequest(
            applyMoney = withdrawAmountValue,
            id = selectedUserBankMy?.id?.toString().orEmpty()
        )

        requestListWithAction(
            block = { repository.accountService.userWithdraw(req) },
            onSuccess = {
                onUserWithdrawCompleted()
            }
        )
    }

    /**
     * Refreshes the balance, which recomputes the withdraw limits, then shows the success dialog.
     */
    internal fun onUserWithdrawCompleted() {
        getUserBalance()
        showWithdrawSuccessfullyDialog = true
    }
}

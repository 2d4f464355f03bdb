/*
 * Holds app-wide state shared across screens: the unified config, the wallet balance, a one-shot
 * invite code and the flags that open dialogs. The config is first restored from the local cache
 * in init. It is then replaced by loadConfig, which also writes it back to the cache. The balance
 * changes only through getMoney, and allTransferOut calls getMoney once the transfer succeeds.
 * playGame picks between a direct game URL, a verification prompt or a trial by login state, the
 * config's loginGameKyc and the user's fullVerified.
 */
package com.mibenia.common.model

import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import session.FeatureFlags
import com.mibenia.common.base.BaseViewModel
import com.mibenia.common.model.acount.UserInfoData
import com.mibenia.common.model.validCode.ValidCodeRequest
import com.mibenia.common.repository.AccountRepository
import com.mibenia.common.self.ApiResult
import com.mibenia.common.self.requestList
import com.mibenia.common.self.requestListWithAction
import com.mibenia.common.utils.ConfigStore
import com.mibenia.common.utils.GsonHolder
import com.mibenia.common.utils.MmkvStore
import com.mibenia.common.utils.UiEventBus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ConfigViewModel @Inject constructor(
    val repository: AccountRepository,
    val uiEventBus: UiEventBus,
) : BaseViewModel(uiEventBus) {

    /**
     * 登录用户信息（来自 NetManager）
     */
    val userInfo: StateFlow<UserInfoData?> = FeatureFlags.userInfo

    // 统一配置
    private val _config = MutableStateFlow<ConfigData?>(null)
    val config: StateFlow<ConfigData?> = _config

    // 钱包余额
    var balance by mutableDoubleStateOf(0.0)

    // 验证提示弹框状态
    var showVerifyTipsDialog by mutableStateOf(false)

    /**
     * Restores the cached config in a coroutine, so config stays null until the cache read
     * finishes or loadConfig succeeds; a failed read is only logged, and a null result leaves the
     * current value alone.
     */
    init {
        // 先从缓存恢复配置
        viewModelScope.launch {
            try {
                val data = ConfigStore.getConfig()
                if (data != null) {
                    _config.value = data
                }
            } catch (e: Exception) {
                Log.w("ConfigViewModel", "从缓存加载配置失败", e)
            }
        }
    }

    /**
     * 试玩成功的弹窗开关
     */
    var showTryPlayDialog by mutableStateOf(false)

    private val _inviteCode = MutableStateFlow<String?>(null)
    val inviteCode: StateFlow<String?> = _inviteCode

    /**
     * Read-once semantics: after setInviteCode("ABC"), the first call returns "ABC" and the next
     * returns null until the code is set again.
     */
    fun consumeInviteCode(): String? {
        val code = _inviteCode.value
        _inviteCode.value = null  // 用完就清空
        return code
    }

    fun setInviteCode(code: String?) {
        _inviteCode.value = code
    }

    /**
     * 登录成功后弹出的提示弹窗
     */
    var showLoginSuccessDialog by mutableStateOf(false)

    /**
     * 游戏 URL
     */
    var gameUrl by mutableStateOf("")

    /**
     * The balance is refreshed only in onSuccess; if the transfer fails, balance keeps its last
     * value.
     */
    fun allTransferOut(){
        requestListWithAction(
            block = {repository.accountService.allTransferOut()},
            onSuccess = {
                // 转出后刷新余额
                getMoney()
            }
        )
    }

    /**
     * A game page opens: the balance shown is brought up to date.
     */
    fun startBalanceRefresh() = getMoney()

    /**
     * A game page closes: the money left in the game's platform goes back to the wallet, and the
     * balance is refreshed after it.
     */
    fun stopBalanceRefresh() = allTransferOut()

    /**
     * Only onSuccess writes balance, so before the first successful call it stays at its initial
     * 0.0.
     */
    fun getMoney(){
        requestList(
            block = {repository.accountService.getMoney()},
            onSuccess = {
                balance = it
            }
        )
    }

    /**
     * The request carries an empty string, and a null identity in the reply is saved as an empty
     * string under "lastIdentity".
     */
    fun getVerificationDigitLastIdentity(){
        val request = ValidCodeRequest("")

        requestList(
            block = {repository.accountService.getValidCode(request)},
            onSuccess = {
                // 保存上一个验证用的身份标识
                MmkvStore.putValue("lastIdentity", it.identity.orEmpty())
            }
        )
    }

    /**
     * 载入统一配置，成功后写入缓存
     */
    fun loadConfig() {
        // On success the config is written in three places, in this order: the JSON encoded into
        // MMKV under the ConfigData class name, ConfigStore.cachedConfig, which playGame reads
        // through ConfigStore.getConfig(), and the config flow. Blank error messages show no
        // snack.
        requestList(
            block = {repository.accountService.getConfig()},
            onSuccess = {
                MmkvStore.getMmkv().encode(ConfigData::class.java.name, GsonHolder.gson.toJson(it))
                ConfigStore.cachedConfig = it
                _config.value = it
            },
            // 拉取配置失败，只显示非空的错误信息
            onError = { _, msg ->
                if (msg.isNotBlank()) showSnack(msg)
            }
        )
    }

    /**
     * 游戏点击处理（可复用）。
     *
     * 分流规则：
     *   1. 未登录 → 走试玩
     *   2. 已登录且配置 loginGameKyc != 1 → 直接请求游戏地址
     *   3. loginGameKyc == 1 → 检查 userInfo 的 fullVerified：
     *      - 1 → 直接请求游戏地址
     *      - 其他 / 无用户信息 → 弹出验证提示弹窗
     */
    fun playGame(
        firmType: String?,
        gameCode: String?,
        onLoginGoToPlayGame: (String) -> Unit,
        onGoToLogin: () -> Unit,
    ) {
        // Trace: logged in with loginGameKyc 0 goes straight to the URL request whatever
        // fullVerified is. loginGameKyc 1 with fullVerified 0 or no userInfo opens the
        // verification dialog. A null config counts as needKyc false.
        val isLogin = FeatureFlags.isLoggedIn()
        if (isLogin) {
            val needKyc = ConfigStore.getConfig()?.loginGameKyc == 1
            val isFullyVerified = userInfo.value?.fullVerified == 1
            if (!needKyc || isFullyVerified) {
                viewModelScope.launch {
                    // On success the callback receives the URL, or an empty string if data is
                    // null; otherwise a snack shows the message.
                    val result = repository.executeAsync(firmType, gameCode)
                    if (result.success) onLoginGoToPlayGame(result.data.orEmpty())
                    else showSnack(result.msg.orEmpty())
                }
            } else {
                showVerifyTipsDialog = true
            }
        } else {
            // 未登录：请求试玩地址并弹出试玩弹窗，失败则去登录
            requestList(
                block = { repository.accountService.nonLoginTrial(firmType, gameCode, 7) },
                onSuccess = {
                    gameUrl = it.forwardUrl
                    showTryPlayDialog = true
                },
                onError = { _, _ -> onGoToLogin() },
            )
        }
    }

    /**
     * 再次请求游戏地址
     */
    suspend fun requestNewGameUrl(firmType: String?, gameCode: String?): ApiResult<String> {
        // Unlike playGame, this returns the raw result with no snack or callback, so the caller
        // handles failure.
        val url = repository.executeAsync(firmType, gameCode)
        return url
    }
}

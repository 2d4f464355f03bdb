/*
 * Holds the account screen's state: the shared user-info flow, a balance-visibility toggle and the
 * displayed wallet balance, all readable by Compose. getUserBalance fills the balance from the
 * account service, and uploadAvatar passes a bitmap to the repository. No call order is needed
 * between these methods.
 */
package com.mibenia.account.vm

import session.FeatureFlags
import android.graphics.Bitmap
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.mibenia.common.base.BaseViewModel
import com.mibenia.common.model.acount.UserInfoData
import com.mibenia.common.repository.AccountRepository
import com.mibenia.common.self.requestList
import com.mibenia.common.utils.UiEventBus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AccountRouteVM @Inject constructor(
    val accountRepository: AccountRepository,
    val uiEventBus: UiEventBus
) : BaseViewModel(uiEventBus) {
    // 全局的用户信息
    val userInfo: StateFlow<UserInfoData?> = FeatureFlags.userInfo

    // 账户余额是否可见 默认可见
    var accountBalanceVisibility by mutableStateOf(true)
        /**
         * Only switchAccountBalanceVisibility changes this outside the class, by flipping true to
         * false and back.
         */
        private set

    // 显示的余额
    private val accountBalanceState = mutableDoubleStateOf(0.0)
    /**
     * The getter and setter wrap a primitive double state, so Compose readers recompose when the
     * balance changes, with no boxing.
     */
    var accountBalance: Double
        get() = accountBalanceState.doubleValue
        set(value) {
            accountBalanceState.doubleValue = value
        }

    // 获取钱包余额数
    fun getUserBalance() {
        // The first lambda calls getMoney, and the second writes the value it receives into
        // accountBalance.
        requestList(
            { accountRepository.accountService.getMoney() },
            { accountBalance = it })
    }

    /**
     * 修改账户余额可见状态
     */
    fun switchAccountBalanceVisibility() {
        accountBalanceVisibility = !accountBalanceVisibility
    }

    // 上传头像
    fun uploadAvatar(bitmap: Bitmap) {
        // The launch is tied to viewModelScope, so the upload is cancelled when the ViewModel is
        // cleared; its result is not read here.
        viewModelScope.launch {
            accountRepository.uploadAvatar(bitmap)
        }
    }
}

/*
 * Handles the screen after a scan: it asks the server to redo verification and exposes the shared
 * user info flow. The caller's onSuccess runs once the user info has been fetched again.
 */
package com.mibenia.login_register.kyc_verify.vm

import session.FeatureFlags
import androidx.lifecycle.viewModelScope
import com.mibenia.common.base.BaseViewModel
import com.mibenia.common.model.acount.UserInfoData
import com.mibenia.common.repository.AccountRepository
import com.mibenia.common.self.requestList
import com.mibenia.common.self.requestListWithAction
import com.mibenia.common.utils.UiEventBus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class OnScanResultVM @Inject constructor(
    val repository: AccountRepository,
    val uiEventBus: UiEventBus,
) : BaseViewModel(uiEventBus) {
    val userInfo: StateFlow<UserInfoData?> = FeatureFlags.userInfo

    /**
     * The same follow-up runs whether reVerify succeeds or fails, so onSuccess depends only on the
     * user info request succeeding.
     */
    fun reVerify(onSuccess: () -> Unit) {
        requestListWithAction(
            {
                repository.accountService.reVerify()
            },
            {
                requestList({
                    repository.getUserInfo()
                }, {
                    onSuccess()
                })
            },
            { _, _ ->
                requestList({
                    repository.getUserInfo()
                }, {
                    onSuccess()
                })
            })

    }

    /**
     * Fire-and-forget: no result or error is reported to the caller.
     */
    fun refreshUserInfo() {
        viewModelScope.launch {
            repository.refreshUserInfo()
        }
    }
}

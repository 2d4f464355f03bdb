/*
 * Holds the deduction-check screen state as Compose snapshot state. getUwCheck fetches the check
 * from the account service through requestList and copies its flag, items and total into
 * observable fields. A separate flag controls whether the instruction dialog is shown.
 */
package com.mibenia.wallet.vm

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.mibenia.common.base.BaseViewModel
import com.mibenia.common.model.CheckListItem
import com.mibenia.common.model.GetUwCheckTotal
import com.mibenia.common.repository.AccountRepository
import com.mibenia.common.self.requestList
import com.mibenia.common.utils.UiEventBus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DeductionDetailsVM @Inject
constructor(
    val repository: AccountRepository,
    val uiEventBus: UiEventBus
) : BaseViewModel(uiEventBus) {

    var needCheck: Boolean by mutableStateOf(false)
    var checkList: List<CheckListItem> by mutableStateOf(emptyList())
    var total: GetUwCheckTotal? by mutableStateOf(null)

    //表示 对话框可见性的状态控制变量
    var deductionDetailsInstructionDialog: Boolean by mutableStateOf(false)

    fun getUwCheck() {
        requestList({ repository.accountService.getUwCheck() }, { response ->
            needCheck = response.needCheck == true
            // A null needCheck reads as false and a null list as empty, so these fields never hold
            // null from a response.
            checkList = response.checkList ?: emptyList()
            total = response.total
        })
    }
}

/*
 * Drives the identity verification step: it loads the document types a user can pick, starts a
 * verification session and checks a scan result. Building the view model requests the document
 * types, and they land in Compose state. startRealID reads metaInfo and publishes the session's
 * transaction ID and client config through two StateFlows, and consumeDrabelioStartData clears
 * them. Scan checks report back only through the caller's callback.
 */
package com.mibenia.login_register.kyc_verify.vm

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import app.navigation.ResultStatus
import com.mibenia.common.base.BaseViewModel
import com.mibenia.common.model.CheckScanIDResultRequest
import com.mibenia.common.model.CheckScanIDResultResponse
import com.mibenia.common.model.acount.DocType
import com.mibenia.common.repository.AccountRepository
import com.mibenia.common.self.requestList
import com.mibenia.common.self.requestListAsync
import com.mibenia.common.utils.UiEventBus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class KYCVerifyVM
@Inject
constructor(
    private val repository: AccountRepository,
    private val uiEventBus: UiEventBus,
) : BaseViewModel(uiEventBus) {
    init {
        getIDTypes()
    }

    // Read when startRealID runs, so it must be assigned before that call.
    var metaInfo: String = ""

    var idList: List<DocType> by mutableStateOf(emptyList())

    var selectedDocType: DocType? by mutableStateOf(null)

    // Null until startRealID gets a response, and null again after consumeDrabelioStartData.
    private val _clientCfg = MutableStateFlow<String?>(null)
    val clientCfg: StateFlow<String?> = _clientCfg.asStateFlow()

    private val _transactionId = MutableStateFlow<String?>(null)
    val transactionId: StateFlow<String?> = _transactionId.asStateFlow()

    var isShowLoadingDialog by mutableStateOf(false)

    fun checkScanIDResult(
        id: String?,
        onResult: (status: ResultStatus, data: CheckScanIDResultResponse?) -> Unit,
    ) {
        val request = CheckScanIDResultRequest(id)
        requestList({
            repository.accountService.checkScanIDResult(request)
        }, { response ->
            if (response.ekycResult == "SUCCESS") {
                onResult(ResultStatus.OnSuccess, response)
            } else {
                onResult(ResultStatus.OnFailed, null)
            }
        }, onError = { _, _ ->
            //展示识别失败
            onResult(ResultStatus.OnFailed, null)
        })
    }

    fun consumeDrabelioStartData() {
        // Clearing both matters because a StateFlow skips a value equal to its current one, so a
        // later session returning the same values would otherwise not reach collectors.
        _transactionId.value = null
        _clientCfg.value = null
    }

    fun getIDTypes() {
        requestListAsync({
            repository.accountService.getIDTypes()
        }, {
            idList = it
        })
    }

    fun startRealID(identityType: Int?) {
        viewModelScope.launch {
            repository.initializeRealId(
                metaInfo,
                identityType,
            ).also {
                // If the response has no data, both flows become null, which is the same as the
                // cleared state.
                _transactionId.value = it.data?.transactionId
                _clientCfg.value = it.data?.clientCfg
            }
        }
    }

}

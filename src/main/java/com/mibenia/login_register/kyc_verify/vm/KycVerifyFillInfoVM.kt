/*
 * Holds the form state for a KYC fill-in screen as Compose snapshot state. It loads the country,
 * salary-source and work option lists through repository requests and submits the filled request.
 * Each loader hands its response to a companion function, which writes the result back into this
 * view model's observable fields. On success, submission refreshes user info; on failure, it may
 * raise one of two dialog flags depending on the error code.
 */
package com.mibenia.login_register.kyc_verify.vm

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.mibenia.common.base.BaseViewModel
import com.mibenia.common.model.ZolosBehindVerifyRequest
import com.mibenia.common.model.acount.AreaAll
import com.mibenia.common.model.acount.Country
import com.mibenia.common.model.acount.SalarySource
import com.mibenia.common.model.acount.Uide
import com.mibenia.common.repository.AccountRepository
import com.mibenia.common.self.requestList
import com.mibenia.common.self.requestListAsync
import com.mibenia.common.self.requestListWithAction
import com.mibenia.common.utils.UiEventBus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class KycVerifyFillInfoVM @Inject constructor(
    val repository: AccountRepository,
    val uiEventBus: UiEventBus
) : BaseViewModel(uiEventBus) {

    /**
     * Every field below is backed by mutableStateOf, so Compose screens reading them recompose
     * whenever a value is reassigned.
     */
    var isMale by mutableStateOf(true)
    var showCountryBottomDialog by mutableStateOf(false)
    var selectedCountry by mutableStateOf<Country?>(null)
    var countries by mutableStateOf<List<Country>>(emptyList())
    var salarySourceList by mutableStateOf<List<SalarySource>>(emptyList())

    var selectedSalarySource by mutableStateOf<SalarySource?>(null)
    var workList by mutableStateOf<List<String>>(emptyList())
    var userDetails by mutableStateOf<Uide?>(null)

    var showSourceOfIncomeBottomDialog by mutableStateOf(false)
    var showYoungerDialog by mutableStateOf(false)
    var showNDRPDialog by mutableStateOf(false)
    var selectedWork by mutableStateOf<String?>(null)
    var showWorkBottomDialog by mutableStateOf(false)
    var firstName by mutableStateOf("")
    var isMiddleNameEdite by mutableStateOf(false)
    var middleName by mutableStateOf("")
    var lastName by mutableStateOf("")
    var placeOfBirth by mutableStateOf("")
    var currentHomeAddress by mutableStateOf("")
    var permanentHomeAddress by mutableStateOf("")
    var showBirthdayBottomDialog by mutableStateOf(false)
    var birthday by mutableStateOf("")
    /**
     * Passes the loaded area data to onAreaLoaded, which fills countries once its background
     * grouping finishes.
     */
    fun getCountry() {
        requestList(
            { repository.accountService.getAreaUniversal() },
            onSuccess = {
                onAreaLoaded(this, it)
            }
        )
    }

    fun getUserSalaryList() {
        requestListAsync(
            { repository.accountService.getUserSalaryList() },
            onSuccess = {
                onSalarySourceListLoaded(this, it)
            }
        )
    }



    fun getWorksQueryAll() {
        requestListAsync(
            { repository.accountService.getWorksQueryAll() },
            onSuccess = {
                onWorksLoaded(this, it)
            }
        )
    }


    fun setMaleChecked(boolean: Boolean) {
        isMale = boolean
    }
    /**
     * A success response goes to onZolosBehindVerifySuccess with the caller's callback, and an
     * error's code and message go to onZolosBehindVerifyError, which may set showYoungerDialog or
     * showNDRPDialog.
     */
    fun zolosBehindVerify(request: ZolosBehindVerifyRequest, onSuccess: () -> Unit) {
        requestListWithAction(
            { repository.accountService.zolosBehindVerify(request) },
            onSuccess = {onZolosBehindVerifySuccess(this,onSuccess)},
            onError = {c,m-> onZolosBehindVerifyError(this,c,m) }
        )
    }

    companion object {
        /**
         * 解析地区数据并更新国家列表
         */
        fun onAreaLoaded(viewModel: KycVerifyFillInfoVM, areaAll: AreaAll) {
            // The grouping runs inside withContext on Dispatchers.Default, off the caller's
            // thread, and the assignment that follows withContext runs back in viewModelScope.
            viewModel.viewModelScope.launch {
                val (processedCountries, processedProvinces, processedCities) =
                    withContext(Dispatchers.Default) {
                        // Example: provinces with countryId values 1, 1 and 2 give a map with two
                        // keys, 1 mapped to two provinces and 2 mapped to one.
                        val provincesByCountry = areaAll.provinces.groupBy { it.countryId }
                        val citiesByProvince = areaAll.cities.groupBy { it.provinceId }
                        Triple(areaAll.countries, provincesByCountry, citiesByProvince)
                    }

                viewModel.countries = processedCountries
            }
        }

        private fun onZolosBehindVerifySuccess(vm: KycVerifyFillInfoVM, onSuccess: () -> Unit) {
            // The refresh is launched without waiting for it, so onSuccess runs before
            // refreshUserInfo completes.
            vm.viewModelScope.launch {
                vm.repository.refreshUserInfo()
            }
            onSuccess.invoke()
        }

        /**
         * Replaces the whole list, so an empty response clears options shown earlier.
         */
        fun onSalarySourceListLoaded(vm: KycVerifyFillInfoVM, salarySourceList: List<SalarySource>) {
            vm.salarySourceList = salarySourceList
        }

        fun onZolosBehindVerifyError(vm: KycVerifyFillInfoVM, code:Int,msg:String) {
            // The two checks are independent ifs, and any code other than 2019 or 2916 leaves both
            // dialog flags unchanged.
            if (code == 2019) {
                vm.showYoungerDialog = true
            }
            if (code == 2916){
                vm.showNDRPDialog = true
            }
        }



        /**
         * Replaces the whole work list in one assignment, so the screen sees either the old list
         * or the new one.
         */
        fun onWorksLoaded(vm: KycVerifyFillInfoVM, works: List<String>) {
            vm.workList = works
        }
    }
}

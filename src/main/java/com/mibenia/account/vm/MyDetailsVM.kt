/*
 * Holds the state of a profile details screen: area lists loaded from the account service, the
 * user's saved details, and the picks and open flags of each bottom-sheet selector. getCountry
 * fetches countries, provinces and cities, groups provinces by country id and cities by province
 * id, then calls userQueryUserInfoDetails, which matches the saved names against those groups to
 * preselect entries. The province and city lists are derived state that read the selected ids and
 * the maps, so they fill only once both are set. updateUIDE sends edited details and then reloads
 * them; success events from the shared bus show a hint.
 */
package com.mibenia.account.vm

import android.graphics.Bitmap
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import session.FeatureFlags
import resources.StringResources
import com.mibenia.account.views.place_of_birth.PlaceOfBirthStep
import com.mibenia.common.base.BaseViewModel
import com.mibenia.common.dialog_views.DialogStatus
import com.mibenia.common.model.GenderBean
import com.mibenia.common.model.acount.City
import com.mibenia.common.model.acount.Country
import com.mibenia.common.model.acount.Province
import com.mibenia.common.model.acount.SalarySource
import com.mibenia.common.model.acount.Uide
import com.mibenia.common.repository.AccountRepository
import com.mibenia.common.self.requestList
import com.mibenia.common.self.requestListAsync
import com.mibenia.common.self.requestListWithAction
import com.mibenia.common.utils.MessageType
import com.mibenia.common.utils.UiEvent
import com.mibenia.common.utils.UiEventBus
import com.mibenia.game.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class MyDetailsVM @Inject constructor(
    private val repository: AccountRepository,
    private val uiEventBus: UiEventBus
) : BaseViewModel(uiEventBus) {

    /**
     * Collects the shared event bus for as long as viewModelScope lives; only EditUserInfoSuccess
     * events act here, showing a success hint with the event's own message.
     */
    init {
        viewModelScope.launch {
            uiEventBus.eventsFlow.collect { event ->
                if (event is UiEvent.EditUserInfoSuccess) {
                    showHint(DialogStatus.Success, message = event.hintMessage)
                }
            }
        }
    }

    val userInfo = FeatureFlags.userInfo

    var countries by mutableStateOf(listOf<Country>())

    /**
     * Keyed by country id, built by grouping in getCountry; replaced as a whole map so the derived
     * lists see the change.
     */
    var provincesByCountry by mutableStateOf(mapOf<Int, List<Province>>())

    var citiesByProvince by mutableStateOf(mapOf<Int, List<City>>())
    var selectedCountryId by mutableStateOf<Int?>(null)
    var selectedProvinceId by mutableStateOf<Int?>(null)
    var selectedCityId by mutableStateOf<Int?>(null)

    var userDetails by mutableStateOf<Uide?>(null)

    /**
     * derivedStateOf recomputes when selectedCountryId or provincesByCountry changes, because both
     * are snapshot state read inside the compute function.
     */
    val currentProvinces: List<Province> by derivedStateOf { computeCurrentProvinces() }
    val currentCities: List<City> by derivedStateOf { computeCurrentCities() }

    /**
     * The permanent address has its own ids but reads the same provincesByCountry and
     * citiesByProvince maps as the current address.
     */
    var selectedPermanentCountryId by mutableStateOf<Int?>(null)
    var selectedPermanentProvinceId by mutableStateOf<Int?>(null)
    var selectedPermanentCityId by mutableStateOf<Int?>(null)

    val permanentProvinces: List<Province> by derivedStateOf { computePermanentProvinces() }
    val permanentCities: List<City> by derivedStateOf { computePermanentCities() }

    var selectedCountry by mutableStateOf<Country?>(null)
    var showCountryBottomDialog by mutableStateOf(false)

    var showGenderBottomDialog by mutableStateOf(false)
    var selectedGender by mutableStateOf<GenderBean?>(null)
    var showBirthdayBottomDialog by mutableStateOf(false)

    var selectedPlaceOfBirthStep by mutableStateOf<PlaceOfBirthStep>(PlaceOfBirthStep.Province)
    var provinceSelected by mutableStateOf<Province?>(null)
    var citySelected by mutableStateOf<City?>(null)
    var showProvinceCityBottomDialog by mutableStateOf(false)

    // salary source
    var salarySourceList by mutableStateOf(emptyList<SalarySource>())
    var showSourceOfIncomeBottomDialog by mutableStateOf(false)
    var selectedSalarySource: SalarySource? by mutableStateOf(null)

    var showOtherSalarySource by mutableStateOf(false)
    var otherSourceOfIncome by mutableStateOf("")

    // work
    var workList by mutableStateOf(emptyList<String>())
    var selectedWork: String? by mutableStateOf(null)
    var showWorkBottomDialog by mutableStateOf(false)

    var selectedCurrentProvince by mutableStateOf<Province?>(null)
    var selectedCurrentCity by mutableStateOf<City?>(null)
    var showCurrentProvinceBottomDialog by mutableStateOf(false)
    var showCurrentCityBottomDialog by mutableStateOf(false)

    var selectedPermanentProvince by mutableStateOf<Province?>(null)
    var selectedPermanentCity by mutableStateOf<City?>(null)

    var showPermanentProvinceBottomDialog by mutableStateOf(false)
    var showPermanentCityBottomDialog by mutableStateOf(false)

    var address by mutableStateOf("")
    var zipCode by mutableStateOf("")

    var zipCodeEdit by mutableStateOf(false)


    /**
     * Empty when no country is chosen or the id has no group, e.g. selectedCountryId 3 with no
     * province whose countryId is 3 gives an empty list.
     */
    private fun computeCurrentProvinces(): List<Province> {
        val countryId = selectedCountryId
        return if (countryId == null) {
            emptyList()
        } else {
            provincesByCountry[countryId] ?: emptyList()
        }
    }

    private fun computeCurrentCities(): List<City> {
        val provinceId = selectedProvinceId
        return if (provinceId == null) {
            emptyList()
        } else {
            citiesByProvince[provinceId] ?: emptyList()
        }
    }

    private fun computePermanentProvinces(): List<Province> {
        val pcId = selectedPermanentCountryId
        return if (pcId == null) {
            emptyList()
        } else {
            provincesByCountry[pcId] ?: emptyList()
        }
    }

    private fun computePermanentCities(): List<City> {
        val ppId = selectedPermanentProvinceId
        return if (ppId == null) {
            emptyList()
        } else {
            citiesByProvince[ppId] ?: emptyList()
        }
    }


    // region network

    fun getCountry() {
        requestList(
            block = { repository.accountService.getAreaUniversal() },
            onSuccess = { areaAll ->
                viewModelScope.launch {
                    // Group provinces by country and cities by province off the main thread
                    val (countries, provincesMap, citiesMap) = withContext(Dispatchers.Default) {
                        // groupBy keeps input order inside each group, so provinces with countryId
                        // 5 land in order under key 5; countries pass through unchanged.
                        Triple(
                            first = areaAll.countries,
                            second = areaAll.provinces.groupBy { it.countryId },
                            third = areaAll.cities.groupBy { it.provinceId }
                        )
                    }
                    // These writes run after withContext returns, back on the coroutine's
                    // viewModelScope dispatcher rather than on Dispatchers.Default.
                    this@MyDetailsVM.countries = countries
                    this@MyDetailsVM.provincesByCountry = provincesMap
                    this@MyDetailsVM.citiesByProvince = citiesMap
                    // Runs only after the maps are stored, so the name matching in
                    // userQueryUserInfoDetails can find provinces and cities; earlier, those picks
                    // would come out null.
                    userQueryUserInfoDetails()
                }
            }
        )
    }

    // endregion


    fun getUserSalaryList() {
        // The fetched list replaces salarySourceList as a whole on success.
        requestListAsync(
            block = { repository.accountService.getUserSalaryList() },
            onSuccess = { salarySourceList = it }
        )
    }

    fun getWorksQueryAll() {
        requestListAsync(
            block = { repository.accountService.getWorksQueryAll() },
            onSuccess = { workList = it }
        )
    }

    /**
     * On success a Logout event goes on the shared bus for any collector to handle.
     */
    fun logout() {
        requestListWithAction(
            block = { repository.accountService.logout() },
            onSuccess = { uiEventBus.dispatch(UiEvent.Logout) }
        )
    }

    /**
     * Sends the given text as an error snack through the bus.
     */
    fun showSnackNoProvince(msg: String) {
        uiEventBus.dispatch(UiEvent.ShowSnack(msg, snackEnum = MessageType.Error))
    }

    fun theOtherSourceOfIncomeValueChanged(value: String) {
        otherSourceOfIncome = value
    }

    /**
     * On success the details are requested again so the selections reflect the stored values, then
     * the caller's optional callback runs.
     */
    fun updateUIDE(uid: Uide, onSuccess: (() -> Unit)? = null) {
        requestListWithAction(
            block = { repository.accountService.userCompleteUserDetails(uid) },
            onSuccess = {
                userQueryUserInfoDetails()
                onSuccess?.invoke()
            }
        )
    }

    fun uploadAvatar(bitmap: Bitmap) {
        viewModelScope.launch {
            repository.uploadAvatar(bitmap)
        }
    }

    /**
     * Stores the details, then sets ids before reading derived lists, since those lists depend on
     * the ids. Gender 0 maps to female; any other value, null included, maps to male. Every pick
     * is found by comparing names, and firstOrNull leaves it null when nothing matches.
     */
    fun userQueryUserInfoDetails() {
        requestList(
            block = { repository.accountService.userQueryUserInfoDetails() },
            onSuccess = { uid ->
                userDetails = uid

                if (uid.province != null) {
                    // Only when the saved province is non-null do both the current and permanent
                    // country ids take the first entry of countries.
                    selectedCountryId = countries[0].id

                    // Matching is by name, not id, so when two provinces share a name the first in
                    // list order wins.
                    val province = currentProvinces.firstOrNull { it.name == uid.province }
                    // A null here leaves currentCities empty, so selectedCurrentCity below also
                    // ends null.
                    selectedProvinceId = province?.id

                    selectedPermanentCountryId = countries[0].id
                    // permanentProvinces already reflects selectedPermanentCountryId set just
                    // above, because derived state reads the new value on access.
                    selectedPermanentProvinceId =
                        permanentProvinces.firstOrNull { it.name == uid.permanentProvince }?.id
                }

                selectedGender =
                    if (userDetails?.gender == 0) GenderBean(
                        id = 0,
                        label = StringResources.getString(R.string.female)
                    ) else GenderBean(id = 1, label = StringResources.getString(R.string.male))

                selectedCountry = countries.firstOrNull { userDetails?.nationality == it.nationality }
                selectedSalarySource = userDetails?.salarySource
                selectedWork = userDetails?.natureOfWork

                selectedCurrentProvince = currentProvinces.firstOrNull { userDetails?.province == it.name }
                selectedCurrentCity = currentCities.firstOrNull { userDetails?.city == it.name }
                selectedPermanentProvince =
                    permanentProvinces.firstOrNull { userDetails?.permanentProvince == it.name }
                selectedPermanentCity =
                    permanentCities.firstOrNull { userDetails?.permanentCity == it.name }
            }
        )
    }
}

/*
 * Dispatches one untyped callback, fixed by caseIndex, for the My Details screens: each invocation
 * casts its argument to the type that case expects, then stores it on MyDetailsVM, sends a partial
 * Uide through updateUIDE, or fills a lazy list. Cases 0, 2, 9 and 16 ignore the argument and
 * return a new helper object bound to the view model; every other case returns Unit. Most
 * selection cases pass a DialogDismissActions with a matching index as updateUIDE's second
 * argument, so the sheet is dismissed by that action rather than here.
 */
package com.mibenia.account.views

import android.graphics.Bitmap

import androidx.compose.foundation.lazy.LazyListScope

import com.mibenia.account.vm.MyDetailsVM
import com.mibenia.account.views.my_details.sub_dialog.ClearIncomeOnDispose
import com.mibenia.account.views.my_details.sub_dialog.MyDetailsDialogActions
import com.mibenia.account.views.place_of_birth.PlaceOfBirthStep
import com.mibenia.account.views.place_of_birth.PlaceOfBirthStepReset
import com.mibenia.account.views.place_of_birth.sub_views.CityListItem
import com.mibenia.account.views.place_of_birth.sub_views.ProvinceListItem
import com.mibenia.common.model.GenderBean
import com.mibenia.common.model.acount.AreaAll
import com.mibenia.common.model.acount.City
import com.mibenia.common.model.acount.Country
import com.mibenia.common.model.acount.Province
import com.mibenia.common.model.acount.SalarySource
import com.mibenia.common.model.acount.Uide

class MyDetailsCallbacks(
    val viewModel: MyDetailsVM,
    val caseIndex: Int
) : (Any?) -> Any? {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(p1: Any?): Any? {
            when (caseIndex) {
            0 -> {
                return AddressClearCallback(viewModel)
            }

            1 -> {
                viewModel.address = p1 as String
            }

            2 -> {
                return ZipCodeClearCallback(viewModel)
            }

            3 -> {
                val newZipCode = p1 as String
                viewModel.zipCodeEdit = true
                // Marks the field as edited and keeps at most four characters, e.g. pasting 123456
                // stores 1234; ZipCodeScreen's text field does the same inline.
                viewModel.zipCode = newZipCode.take(4)
            }

            4 -> {
                viewModel.uploadAvatar(p1 as Bitmap)
            }

            5 -> {
                val birthday = p1 as String
                viewModel.updateUIDE(Uide(birthday = birthday))
                // Unlike the other pickers, the birthday case passes no dismissal action and hides
                // its sheet right away.
                viewModel.showBirthdayBottomDialog = false
            }

            6 -> {
                val city = p1 as City
                viewModel.selectedCurrentCity = city
                viewModel.updateUIDE(Uide(city = city.name), DialogDismissActions(viewModel, 15))
            }

            7 -> {
                val country = p1 as Country
                viewModel.selectedCountry = country
                viewModel.updateUIDE(Uide(nationality = country.nationality), DialogDismissActions(viewModel, 17))
            }

            8 -> {
                val gender = p1 as GenderBean
                viewModel.selectedGender = gender
                viewModel.updateUIDE(Uide(gender = gender.id), DialogDismissActions(viewModel, 19))
            }

            9 -> {
                return ClearIncomeOnDispose(viewModel)
            }

            10 -> {
                viewModel.theOtherSourceOfIncomeValueChanged(p1 as String)
            }

            11 -> {
                val city = p1 as City
                viewModel.selectedPermanentCity = city
                viewModel.updateUIDE(Uide(permanentCity = city.name), DialogDismissActions(viewModel, 23))
            }

            12 -> {
                val province = p1 as Province
                viewModel.selectedPermanentProvince = province
                viewModel.updateUIDE(Uide(permanentProvince = province.name), DialogDismissActions(viewModel, 25))
            }

            13 -> {
                val province = p1 as Province
                viewModel.selectedCurrentProvince = province
                viewModel.updateUIDE(Uide(province = province.name), DialogDismissActions(viewModel, 27))
            }

            14 -> {
                val salarySource = p1 as SalarySource
                val id = salarySource.id
                // Source id 6 asks the user for a custom source of income
                if (id == null || id != 6) {
                    viewModel.selectedSalarySource = salarySource
                    // Index 29 falls to the else branch of DialogDismissActions, which hides the
                    // source-of-income sheet.
                    viewModel.updateUIDE(Uide(salarySource = salarySource), DialogDismissActions(viewModel, 29))
                } else {
                    viewModel.showSourceOfIncomeBottomDialog = false
                    viewModel.showOtherSalarySource = true
                }
            }

            15 -> {
                val work = p1 as String
                viewModel.selectedWork = work
                // The lambda builds a fresh MyDetailsDialogActions with index 1 each time
                // updateUIDE runs it.
                viewModel.updateUIDE(Uide(natureOfWork = work), { MyDetailsDialogActions(viewModel, 1).invoke() })
            }

            16 -> {
                return PlaceOfBirthStepReset(viewModel)
            }

            17 -> {
                val lazyListScope = p1 as LazyListScope
                // Rows are emitted only for the current step, so changing selectedPlaceOfBirthStep
                // makes the next composition list the other level; each list's size is read once
                // here.
                if (viewModel.selectedPlaceOfBirthStep == PlaceOfBirthStep.Province) {
                    val provinces = viewModel.currentProvinces
                    // Each row is drawn by invoking the item object with the LazyItemScope
                    // receiver and the row index.
                    lazyListScope.items(provinces.size) { index ->
                        ProvinceListItem(viewModel, provinces)(this, index)
                    }
                } else {
                    val cities = viewModel.currentCities
                    lazyListScope.items(cities.size) { index ->
                        CityListItem(viewModel, cities)(this, index)
                    }
                }
            }

            // Left out: MyDetailsVM handles the area and user-detail results inline (getCountry,
            // userQueryUserInfoDetails), and nothing builds these two cases.
            // 18 -> {
            //     return viewModel.onAreaLoaded(p1 as AreaAll)
            // }

            19 -> {
                viewModel.workList = p1 as List<String>
            }

            // 20 -> {
            //     return viewModel.onUserInfoLoaded(p1 as Uide?)
            // }

            else -> {
                // Every index not matched above, 18 and 20 included, stores p1 as the
                // salary-source list.
                viewModel.salarySourceList = p1 as List<SalarySource>
            }
        }

        return Unit
    }
}

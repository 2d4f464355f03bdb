/*
 * Completes a place-of-birth choice by storing the city, returning the step to Province so that
 * Confirm can enable, and hiding the sheet.
 */
package com.mibenia.account.views.place_of_birth.sub_views

import com.mibenia.account.views.place_of_birth.PlaceOfBirthStep
import com.mibenia.account.vm.MyDetailsVM
import com.mibenia.common.model.acount.City

class CityClickAction(private val vm : MyDetailsVM, private val city : City) : () -> Unit {

    override fun invoke() {
        vm.selectedPlaceOfBirthStep = PlaceOfBirthStep.Province
        vm.citySelected = city
        vm.showProvinceCityBottomDialog = false
    }
}

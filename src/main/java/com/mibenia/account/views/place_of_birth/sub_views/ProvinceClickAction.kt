/*
 * Records a tapped province in the view model, both as an object and by id, and advances the step
 * to City, which keeps Confirm disabled until a city is picked.
 */
package com.mibenia.account.views.place_of_birth.sub_views

import com.mibenia.account.views.place_of_birth.PlaceOfBirthStep
import com.mibenia.account.vm.MyDetailsVM
import com.mibenia.common.model.acount.Province

class ProvinceClickAction(private val vm : MyDetailsVM, private val province : Province) : () -> Unit {

    override fun invoke() {
        vm.selectedPlaceOfBirthStep = PlaceOfBirthStep.City
        vm.provinceSelected = province
        vm.selectedProvinceId = province.id
    }
}

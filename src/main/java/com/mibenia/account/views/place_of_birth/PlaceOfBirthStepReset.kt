/*
 * As a DisposableEffectResult, this resets the view model on dispose: the step goes back to
 * Province and both the city and province selections are cleared.
 */
package com.mibenia.account.views.place_of_birth

import androidx.compose.runtime.DisposableEffectResult

import com.mibenia.account.vm.MyDetailsVM

class PlaceOfBirthStepReset(val vm: MyDetailsVM) : DisposableEffectResult {
    override fun dispose() {
        vm.selectedPlaceOfBirthStep = PlaceOfBirthStep.Province
        vm.citySelected = null
        vm.provinceSelected = null
    }
}

package com.mibenia.account.views.place_of_birth.sub_views

import com.mibenia.account.vm.MyDetailsVM

object DefaultCountrySelector {

    // Preselects the first country of the list.
    fun select(vm: MyDetailsVM) {
        // The countries list must not be empty, because an empty list makes this throw
        // IndexOutOfBoundsException.
        val defaultSelector = vm.countries[0]
        vm.selectedCountryId = defaultSelector.id
    }

}

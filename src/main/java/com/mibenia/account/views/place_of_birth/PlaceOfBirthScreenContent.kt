/*
 * Wraps the place-of-birth screen body as a callable object that renders PlaceOfBirthContent with
 * the given MyDetailsVM.
 */
package com.mibenia.account.views.place_of_birth

import androidx.compose.runtime.Composable

import com.mibenia.account.views.place_of_birth.sub_views.PlaceOfBirthContent
import com.mibenia.account.vm.MyDetailsVM

class PlaceOfBirthScreenContent(
    val vm: MyDetailsVM
) {
    @Composable
    operator fun invoke() {
        PlaceOfBirthContent(vm)
    }
}

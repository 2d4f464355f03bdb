/*
 * Maps an integer case to one follow-up action on MyDetailsVM, run when the object is invoked with
 * no arguments. Most cases clear a single show…BottomDialog flag, so several indices share one
 * effect; for example 1, 16 and 17 all hide the country sheet. Callers build instances with fixed
 * indices, such as MyDetailsCallbacks passing 15, 17 or 19 to updateUIDE, so changing what an
 * index does changes every caller that uses it.
 */
package com.mibenia.account.views

import resources.StringResources

import com.mibenia.account.vm.MyDetailsVM
import com.mibenia.common.model.acount.SalarySource
import com.mibenia.common.model.acount.Uide
import com.mibenia.game.R

/**
 * The view model is read only when invoke runs, so case 20 saves whatever otherSourceOfIncome
 * holds at that moment, not when the object was built.
 */
class DialogDismissActions(
    val viewModel: MyDetailsVM,
    val caseIndex: Int
) : () -> Unit {
        override fun invoke() {
            when (caseIndex) {
            0 -> {
                // An empty zip code fails ZipCodeScreen's four-digit check, so its confirm button
                // becomes disabled again.
                viewModel.zipCode = ""
            }

            1 -> {
                viewModel.showCountryBottomDialog = false
            }

            2 -> {
                viewModel.showPermanentCityBottomDialog = false
            }

            3 -> {
                viewModel.showGenderBottomDialog = false
            }

            4 -> {
                viewModel.showBirthdayBottomDialog = false
            }

            5 -> {
                viewModel.showSourceOfIncomeBottomDialog = false
            }

            6 -> {
                viewModel.showOtherSalarySource = false
            }

            7 -> {
                viewModel.showWorkBottomDialog = false
            }

            8 -> {
                viewModel.showCurrentProvinceBottomDialog = false
            }

            9 -> {
                viewModel.showCurrentCityBottomDialog = false
            }

            10 -> {
                viewModel.showPermanentProvinceBottomDialog = false
            }

            11 -> {
                // Because invoke is not a composable, the text comes from StringResources rather
                // than stringResource.
                viewModel.showSnack(StringResources.getString(R.string.permission_denied))
            }

            12 -> {
                viewModel.logout()
            }

            13 -> {
                viewModel.showBirthdayBottomDialog = false
            }

            14 -> {
                viewModel.showCurrentCityBottomDialog = false
            }

            15 -> {
                viewModel.showCurrentCityBottomDialog = false
            }

            16 -> {
                viewModel.showCountryBottomDialog = false
            }

            17 -> {
                viewModel.showCountryBottomDialog = false
            }

            18 -> {
                viewModel.showGenderBottomDialog = false
            }

            19 -> {
                viewModel.showGenderBottomDialog = false
            }

            20 -> {
                // Source id 6 carries the user's own source of income
                val salarySource = SalarySource(6, viewModel.otherSourceOfIncome)
                // The custom entry is saved before the input sheet is hidden, so
                // otherSourceOfIncome is read while that sheet is still open; the Uide carries
                // only the salary source.
                viewModel.updateUIDE(Uide(salarySource = salarySource))
                viewModel.showOtherSalarySource = false
            }

            21 -> {
                viewModel.showOtherSalarySource = false
            }

            22 -> {
                viewModel.showPermanentCityBottomDialog = false
            }

            23 -> {
                viewModel.showPermanentCityBottomDialog = false
            }

            24 -> {
                viewModel.showPermanentProvinceBottomDialog = false
            }

            25 -> {
                viewModel.showPermanentProvinceBottomDialog = false
            }

            26 -> {
                viewModel.showCurrentProvinceBottomDialog = false
            }

            27 -> {
                viewModel.showCurrentProvinceBottomDialog = false
            }

            28 -> {
                viewModel.showSourceOfIncomeBottomDialog = false
            }

            else -> {
                // Any unlisted index lands here, including 29, which MyDetailsCallbacks passes
                // after saving a regular salary source, so that index hides the source-of-income
                // sheet just as 5 and 28 do.
                viewModel.showSourceOfIncomeBottomDialog = false
            }
        }
    }
}

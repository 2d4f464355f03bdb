/*
 * Routes one callback value into KycVerifyFillInfoVM. The caseIndex fixed at construction decides
 * which field or loader receives p1, so one class backs many separate callbacks. Each case casts
 * p1 to the type it expects, and a value of the wrong type throws ClassCastException.
 */
package com.mibenia.login_register.kyc_verify.views

import com.mibenia.common.model.acount.AreaAll
import com.mibenia.common.model.acount.Country
import com.mibenia.common.model.acount.SalarySource
import com.mibenia.login_register.kyc_verify.vm.KycVerifyFillInfoVM

class FormEventHandler(
    private val viewModel: KycVerifyFillInfoVM,
    private val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Picker cases 0, 8, 9 and 10 store the choice and then close the matching bottom dialog.
        // Text cases 2 through 7 only store the string.
        return when (caseIndex) {
            0 -> {
                viewModel.selectedCountry = p1 as Country
                viewModel.showCountryBottomDialog = false
                Unit
            }
            // Ignores p1 and returns a new FillInfoDisposeReset bound to the view model instead of
            // Unit.
            1 -> FillInfoDisposeReset(viewModel)
            2 -> {
                viewModel.lastName = p1 as String
                Unit
            }
            3 -> {
                viewModel.firstName = p1 as String
                Unit
            }
            4 -> {
                val middleName = p1 as String
                // The edited flag is set before the value is stored, so it becomes true even when
                // the new text is empty.
                viewModel.isMiddleNameEdite = true
                viewModel.middleName = middleName
                Unit
            }
            5 -> {
                viewModel.placeOfBirth = p1 as String
                Unit
            }
            6 -> {
                viewModel.currentHomeAddress = p1 as String
                Unit
            }
            7 -> {
                viewModel.permanentHomeAddress = p1 as String
                Unit
            }
            8 -> {
                (p1 as String?)?.let { viewModel.birthday = it }
                // The dialog closes even when p1 is null. In that case the birthday keeps its
                // previous value.
                viewModel.showBirthdayBottomDialog = false
                Unit
            }
            9 -> {
                viewModel.selectedSalarySource = p1 as SalarySource
                viewModel.showSourceOfIncomeBottomDialog = false
                Unit
            }
            10 -> {
                viewModel.selectedWork = p1 as String
                viewModel.showWorkBottomDialog = false
                Unit
            }
            11 -> {
                // Returns whatever onWorksLoaded returns, not Unit.
                KycVerifyFillInfoVM.onWorksLoaded(viewModel, p1 as List<String>)
            }
            12 -> {
                KycVerifyFillInfoVM.onSalarySourceListLoaded(
                    viewModel,
                    p1 as List<SalarySource>
                )
            }
            else -> {
                // Every index outside 0 to 12, including negative ones, lands here and requires p1
                // to be an AreaAll.
                KycVerifyFillInfoVM.onAreaLoaded(
                    viewModel,
                    p1 as AreaAll
                )
            }
        }
    }
}

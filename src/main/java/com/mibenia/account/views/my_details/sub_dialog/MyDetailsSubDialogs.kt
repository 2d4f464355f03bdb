/*
 * Composes the my-details pickers as bottom sheets and the free-text income entry as a container
 * dialog, each driven by its own view model flag. Each onDismiss is a DialogDismissActions built
 * from the view model and a numeric code, and nothing here clears one flag when another is set, so
 * several sheets can be composed together.
 */
package com.mibenia.account.views.my_details.sub_dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.mibenia.account.views.DialogDismissActions
import com.mibenia.account.views.my_details.BirthdayDialogContent
import com.mibenia.account.views.my_details.GenderDialogContent
import com.mibenia.account.views.my_details.MyDetailsDialogHost
import com.mibenia.account.views.my_details.MyDetailsSubDialogFive
import com.mibenia.account.views.my_details.MyDetailsSubDialogFour
import com.mibenia.account.views.my_details.MyDetailsSubDialogOne
import com.mibenia.account.views.my_details.MyDetailsSubDialogThree
import com.mibenia.account.views.my_details.MyDetailsSubDialogTwo
import com.mibenia.account.views.my_details.SourceOfIncomeDialogContent
import com.mibenia.account.vm.MyDetailsVM
import com.mibenia.common.views.BottomSheet
import com.mibenia.common.views.ShowContainerDialog

/**
 * The my-details pickers and the free-text source-of-income dialog.
 */
@Composable
fun MyDetailsSubDialogs(viewModel: MyDetailsVM) {
    // 国籍选择弹框
    if (viewModel.showCountryBottomDialog) {
        // Each sheet is composed only while its view model flag is true; closing is handed back to
        // the view model.
        BottomSheet(
            onDismiss = DialogDismissActions(viewModel, 1),
            content = {
                CountryPicker(
                    vm = viewModel
                )
            }
        )
    }
    // 性别选择弹框
    if (viewModel.showGenderBottomDialog) {
        // Gender closes with code 3 although it follows country (1): code 2 belongs to the
        // permanent city sheet at the end, so the codes do not follow the order of the sheets
        // here.
        BottomSheet(
            onDismiss = DialogDismissActions(viewModel, 3),
            content = {
                GenderDialogContent(viewModel)
            }
        )
    }
    // 出生日期
    if (viewModel.showBirthdayBottomDialog) {
        // Birthday closes with code 4 and passes its content the whole view model.
        BottomSheet(onDismiss = DialogDismissActions(viewModel, 4), content = {
            BirthdayDialogContent(viewModel)
        })
    }
    // 收入来源
    if (viewModel.showSourceOfIncomeBottomDialog) {
        // Income closes with 5 and the other-source dialog after it with 6; if both flags are
        // true, both are composed, the dialog after the sheet.
        BottomSheet(
            onDismiss = DialogDismissActions(viewModel, 5),
            content = {
                SourceOfIncomeDialogContent(viewModel)
            }
        )
    }
    // 其他来源
    if (viewModel.showOtherSalarySource) {
        // Unlike the other choices, this one uses ShowContainerDialog instead of a bottom sheet.
        ShowContainerDialog(
            onDismiss = DialogDismissActions(viewModel, 6),
            container = {
                MyDetailsDialogHost(viewModel,)(Modifier)
            },
        )
    }
    // 工作性质
    if (viewModel.showWorkBottomDialog) {
        // From here on each content calls MyDetailsSubDialogOne to Five with the view model and at
        // once invokes the value it returns with no arguments, where the sheets above call their
        // content composable directly.
        BottomSheet(
            onDismiss = DialogDismissActions(viewModel, 7),
            content = {
                MyDetailsSubDialogOne(viewModel)()
            }
        )
    }
    // 现居省份
    if (viewModel.showCurrentProvinceBottomDialog) {
        // Current province closes with 8 and current city with 9, each through its own flag.
        BottomSheet(
            onDismiss = DialogDismissActions(viewModel, 8),
            content = {
                MyDetailsSubDialogTwo(viewModel)()
            }
        )
    }
    // 现居城市
    if (viewModel.showCurrentCityBottomDialog) {
        BottomSheet(
            onDismiss = DialogDismissActions(viewModel, 9),
            content = {
                MyDetailsSubDialogThree(viewModel)()
            }
        )
    }
    // 永居省份
    if (viewModel.showPermanentProvinceBottomDialog) {
        // Permanent province closes with 10, the highest code used here.
        BottomSheet(
            onDismiss = DialogDismissActions(viewModel, 10),
            content = {
                MyDetailsSubDialogFour(viewModel)()
            }
        )
    }
    // 永居城市
    if (viewModel.showPermanentCityBottomDialog) {
        // Permanent city closes with 2, not 11, filling the gap between country and gender.
        BottomSheet(
            onDismiss = DialogDismissActions(viewModel, 2),
            content = {
                MyDetailsSubDialogFive(viewModel)()
            }
        )
    }
}

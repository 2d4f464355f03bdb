package com.mibenia.account.views.my_details

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.mibenia.account.vm.MyDetailsVM
import com.mibenia.common.base.BaseScreen
import com.mibenia.account.views.DialogDismissActions
import com.mibenia.account.views.my_details.sub_dialog.CountryPicker
import com.mibenia.common.views.BottomSheet
import com.mibenia.common.views.ShowContainerDialog

/**
 * 我的详情
 */
@Composable
fun MyDetailsScreen(
    navigator: w2_2,
    viewModel: MyDetailsVM = hiltViewModel(),
) {
    // Remembered here and passed down, so scroll position survives recomposition.
    val scrollState = rememberScrollState()
    // Each new userInfo value recomposes this screen and recomputes the section below.
    val userInfoData = viewModel.userInfo.collectAsState().value
    // Derived from the same snapshot passed to the content, so both always agree.
    val section = toStatusItem(userInfoData)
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
        BottomSheet(
            onDismiss = DialogDismissActions(viewModel, 3),
            content = {
                GenderDialogContent(viewModel)
            }
        )
    }
    // 出生日期
    if (viewModel.showBirthdayBottomDialog) {
        BottomSheet(onDismiss = DialogDismissActions(viewModel, 4), content = {
            BirthdayDialogContent(viewModel)
        })
    }
    // 收入来源
    if (viewModel.showSourceOfIncomeBottomDialog) {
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
        BottomSheet(
            onDismiss = DialogDismissActions(viewModel, 7),
            content = {
                MyDetailsSubDialogOne(viewModel)()
            }
        )
    }
    // 现居省份
    if (viewModel.showCurrentProvinceBottomDialog) {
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
        BottomSheet(
            onDismiss = DialogDismissActions(viewModel, 10),
            content = {
                MyDetailsSubDialogFour(viewModel)()
            }
        )
    }
    // 永居城市
    if (viewModel.showPermanentCityBottomDialog) {
        BottomSheet(
            onDismiss = DialogDismissActions(viewModel, 2),
            content = {
                MyDetailsSubDialogFive(viewModel)()
            }
        )
    }
    // 加载 个人详情 相关数据
    LaunchedEffect(Unit) {
        LoadMyDetailsData(viewModel)
    }
    // Content gets the collected userInfoData and derived section rather than collecting again.
    BaseScreen(
        viewModel = viewModel,
        content = {
            MyDetailsContent(scrollState, navigator, viewModel, userInfoData, section)
        }
    )
}

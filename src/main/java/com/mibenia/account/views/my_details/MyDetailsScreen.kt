package com.mibenia.account.views.my_details

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import com.mibenia.account.vm.MyDetailsVM
import com.mibenia.common.base.BaseScreen
import com.mibenia.common.views.BottomSheetHost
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
    val section = VerificationStatusMapper.toStatusItem(userInfoData)
    // 国籍选择弹框
    if (viewModel.showCountryBottomDialog) {
        // Each sheet is composed only while its view model flag is true; closing is handed back to
        // the view model.
        BottomSheetHost(
            onDismiss = viewModel::dismissCountryBottomDialog,
            content = {
                CountryPicker(
                    viewModel = viewModel
                )
            }
        )
    }
    // 性别选择弹框
    if (viewModel.showGenderBottomDialog) {
        BottomSheetHost(
            onDismiss = viewModel::dismissGenderBottomDialog,
            content = {
                GenderDialogContent(viewModel)
            }
        )
    }
    // 出生日期
    if (viewModel.showBirthdayBottomDialog) {
        BottomSheetHost(onDismiss = viewModel::dismissBirthdayBottomDialog, content = {
            BirthdayDialogContent(viewModel)
        })
    }
    // 收入来源
    if (viewModel.showSourceOfIncomeBottomDialog) {
        BottomSheetHost(
            onDismiss = viewModel::dismissSourceOfIncomeDialog,
            content = {
                SourceOfIncomeDialogContent(viewModel)
            }
        )
    }
    // 其他来源
    if (viewModel.showOtherSalarySource) {
        // Unlike the other choices, this one uses ShowContainerDialog instead of a bottom sheet.
        ShowContainerDialog(
            onDismissRequest = viewModel::dismissOtherSalarySourceDialog,
            content = {
                MyDetailsDialogHost(viewModel,)
            },
        )
    }
    // 工作性质
    if (viewModel.showWorkBottomDialog) {
        BottomSheetHost(
            onDismiss = viewModel::dismissWorkBottomDialog,
            content = {
                WorkDialogContent(viewModel)
            }
        )
    }
    // 现居省份
    if (viewModel.showCurrentProvinceBottomDialog) {
        BottomSheetHost(
            onDismiss = viewModel::dismissCurrentProvinceBottomDialog,
            content = {
                CurrentProvinceDialogContent(viewModel)
            }
        )
    }
    // 现居城市
    if (viewModel.showCurrentCityBottomDialog) {
        BottomSheetHost(
            onDismiss = viewModel::dismissCurrentCityBottomDialog,
            content = {
                CurrentCityDialogContent(viewModel)
            }
        )
    }
    // 永居省份
    if (viewModel.showPermanentProvinceBottomDialog) {
        BottomSheetHost(
            onDismiss = viewModel::dismissPermanentProvinceBottomDialog,
            content = {
                PermanentProvinceDialogContent(viewModel)
            }
        )
    }
    // 永居城市
    if (viewModel.showPermanentCityBottomDialog) {
        BottomSheetHost(
            onDismiss = viewModel::dismissPermanentCityBottomDialog,
            content = {
                PermanentCityDialogContent(viewModel)
            }
        )
    }
    // 加载 个人详情 相关数据
    LaunchedEffect(Unit) {
        viewModel.loadMyDetails()
    }
    // Content gets the collected userInfoData and derived section rather than collecting again.
    BaseScreen(
        baseVM = viewModel,
        content = {
            MyDetailsContent(scrollState, navigator, viewModel, userInfoData, section)
        }
    )
}

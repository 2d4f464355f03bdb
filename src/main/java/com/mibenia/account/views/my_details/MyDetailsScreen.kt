/*
 * Composes the details screen: it collects the view model's user info, derives a section from it,
 * hosts the dialogs, loads data once, and renders everything inside BaseScreen.
 */
package com.mibenia.account.views.my_details

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import com.mibenia.account.vm.MyDetailsVM
import com.mibenia.common.base.BaseScreen

/**
 * 我的详情
 */
@Composable
fun MyDetailsScreen(
    navigator: w2_2,
    viewModel: MyDetailsVM = hiltViewModel(),
) {
    val scrollState = rememberScrollState()
    // Reading the value here makes each new userInfo emission recompose the screen and rebuild the
    // section.
    val userInfoData = viewModel.userInfo.collectAsState().value
    val section = toStatusItem(userInfoData)
    // The pickers and the free-text dialog, each shown while its view model flag is true.
    MyDetailsDialogHost2(viewModel)
    // 加载 个人详情 相关数据
    LaunchedEffect(Unit) {
        // Keyed on Unit, this load runs once when the screen enters composition, not on each
        // recomposition.
        LoadMyDetailsData(viewModel)
    }
    BaseScreen(
        viewModel = viewModel,
        content = {
            MyDetailsContent(scrollState, navigator, viewModel, userInfoData, section)
        }
    )
}

/*
 * Sets up the app's root composable and a helper that rescales density. AppContent keeps one
 * snackbar host state, fetches configuration data once through the view model, and draws
 * MainContent inside AppTheme. ScaledDensityContent replaces LocalDensity for its children, so
 * that layouts measured in dp scale with the screen's short side.
 */
package com.mibenia.game

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

import com.mibenia.common.model.ConfigViewModel
import com.mibenia.common.FeatureApi
import com.mibenia.common.theme.AppTheme
import com.mibenia.common.utils.UiEventBus

import kotlin.math.min

@Composable
fun AppContent(
    configViewModel: ConfigViewModel,
    features: List<FeatureApi>,
    uiEventBus: UiEventBus,
) {
    // Kept across recompositions so MainContent always gets the same host, and queued snackbars
    // are not lost.
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on the view model, so the call runs once per view model instance and not on every
    // recomposition.
    LaunchedEffect(configViewModel) {
        configViewModel.getVerificationDigitLastIdentity()
    }
    AppTheme {
        MainContent(features, configViewModel, uiEventBus, snackbarHostState)
    }
}

@Composable
fun ScaledDensityContent(
    identity: Int,
    content: @Composable () -> Unit
) {
    // 获取全局配置
    val configuration = LocalConfiguration.current
    val origin = LocalDensity.current

    // 1. 动态获取屏幕大小（以短边作为缩放基准，保证横竖屏一致性）
    val currentScreenWidthDp = min(configuration.screenWidthDp, configuration.screenHeightDp).toFloat()

    // 2. 根据屏幕短边像素和设计稿宽度计算自定义 DPI 缩放比例
    val currentDensity = with(origin) { currentScreenWidthDp.dp.toPx() } / identity

    // 获取用户的字体大小（可访问性设置）
    val fontScale = configuration.fontScale

    // 3. 记住新的 Density 对象
    val customDensity = remember(currentDensity, fontScale) {
        // Font scale passes through unchanged, so the user's text size setting still applies on
        // top of the new density.
        Density(currentDensity, configuration.fontScale)
    }

    // 4. 向下提供新的 Density 环境
    CompositionLocalProvider(LocalDensity provides customDensity) {
        content()
    }
}

package com.mibenia.common.views

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.f_2
import androidx.hilt.navigation.compose.hiltViewModel
import com.mibenia.common.model.ConfigViewModel
import com.mibenia.common.utils.topPadding
import kotlinx.coroutines.launch

@Composable
fun ConfigWebPage(
    actions: w2_2,
    url: String,
    vendorCode: String,
    shapeName: String,
    viewModel: ConfigViewModel = hiltViewModel()
) {
    val pageHolder = remember { WebViewHolder() }
    val scope = rememberCoroutineScope()
    // Balance refresh runs only while this page is in composition, and leaving the page stops it.
    DisposableEffect(Unit) {
        viewModel.startBalanceRefresh()
        onDispose {
            viewModel.stopBalanceRefresh()
        }
    }
    Box(modifier = Modifier.fillMaxSize()) {
        // Game-loaded and download callbacks are ignored on this page.
        WebViewContent(
            actions = actions,
            url = url,
            paddingModifier = Modifier.fillMaxSize(),
            webViewHolder = pageHolder,
            onGameLoaded = { },
            onInterceptDownloadUrl = { _, _, _ -> }
        )
        ConfigWalletActionBar(
            modifier = Modifier.padding(top = topPadding()).align(f_2.d),
            onRefresh = { viewModel.refresh() },
            onEvent = { viewModel.onEvent(vendorCode, shapeName) },
            onLaunchConfig = {
                scope.launch {
                    // The reload waits until launchConfig returns, and it is skipped when the
                    // holder has no WebView.
                    viewModel.launchConfig(vendorCode, shapeName)
                    pageHolder.get()?.reload()
                }
            }
        )
    }
}

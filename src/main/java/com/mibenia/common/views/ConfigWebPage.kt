/*
 * Shows a full-screen web page with a floating menu pinned to its top-end corner. The view model's
 * balance refresh runs only while the page is in composition. The page's WebView is published into
 * a remembered WebViewHolder, and the reload action reads that holder to load a new URL in place.
 * The game-loaded and download callbacks are left empty here.
 */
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
import androidx.compose.ui.Alignment
import androidx.hilt.navigation.compose.hiltViewModel
import com.mibenia.common.model.ConfigViewModel
import com.mibenia.common.model.ConfigViewModelActions
import com.mibenia.common.utils.getVerticalPadding

@Composable
fun ConfigWebPage(
    actions: w2_2,
    url: String,
    vendorCode: String,
    shapeName: String,
    viewModel: ConfigViewModel = hiltViewModel()
) {
    // Remembered so the same holder survives recomposition, because WebViewContent sets and clears
    // its webView while the reload action reads it.
    val pageHolder = remember { WebViewHolder() }
    val scope = rememberCoroutineScope()
    // Keyed on Unit, so it starts the refresh once on entering composition, and onDispose stops it
    // on leaving, keeping the two calls paired.
    DisposableEffect(Unit) {
        viewModel.startBalanceRefresh()
        onDispose {
            viewModel.stopBalanceRefresh()
        }
    }
    Box(modifier = Modifier.fillMaxSize()) {
        WebViewContent(
            actions = actions,
            url = url,
            paddingModifier = Modifier.fillMaxSize(),
            webViewHolder = pageHolder,
            onGameLoaded = { },
            onInterceptDownloadUrl = { _, _, _ -> }
        )
        FloatingMenu(
            modifier = Modifier.padding(top = getVerticalPadding()).align(Alignment.TopEnd),
            onHome = ConfigViewModelActions(viewModel, 1),
            onDeposit = ConfigEventAction(viewModel, 1, vendorCode, shapeName),
            // A new game URL is requested and loaded into the holder's WebView; nothing is
            // loaded when the holder has no WebView.
            onReload = LaunchConfigAction(scope, viewModel, vendorCode, shapeName, pageHolder)
        )
    }
}

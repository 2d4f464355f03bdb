/*
 * Hosts an Android WebView in Compose. WebViewPage builds the view through a remembered
 * WebViewFactory, forwards finish, error and progress callbacks, and destroys the view on release.
 * WebViewScreen adds a title bar, a progress bar and back-key handling, all driven by flags that
 * those callbacks set.
 */
package com.mibenia.common.views

import android.content.Context
import android.os.Build
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.annotation.RequiresApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

// 函数负责承载 WebViewPage 的核心流程。
@Composable
// 提供 WebViewPage 的 UI 展示能力。
fun WebViewPage(
    url: String,
    ignoreSslErrors: Boolean,
    onPageFinished: (String) -> Unit,
    onPageError: (Int?, String?) -> Unit,
    onShowFileChooser: (Int?) -> Unit,
    onProgressChanged: (Int?) -> Unit,
    onWebViewCreated: (WebView) -> Unit,
    modifier: Modifier,
) {
    // The factory is rebuilt when any key changes, but AndroidView calls it only when it creates
    // the view, so a new factory does not recreate an existing WebView.
    val factory: (Context) -> WebView =
        // 在以下逻辑中声明 WebViewFactory。
        remember(url, onPageFinished, onPageError, onProgressChanged, onShowFileChooser, ignoreSslErrors, onWebViewCreated) {
        WebViewFactory(
            onWebViewCreated = onWebViewCreated,
            url = url,
            chromeClientCallback = onProgressChanged,
            onPageStarted = {},
            onPageFinished = { _, pageUrl -> onPageFinished(pageUrl) },
            ignoreSslErrors = ignoreSslErrors,
            onLoadError = { description -> onPageError(null, description?.toString()) }
        )
    }

    // The WebView is created once per composition slot and the factory loads the first url. The
    // update lambda loads the url again only when a recomposition changes it.
    val loadedUrl = remember { arrayOf(url) }
    // On release the view stops loading and drops its child views before destroy, after which it
    // must not be used.
    AndroidView(
        factory = factory,
        modifier = modifier.fillMaxSize(),
        // 处理 WebViewPage 相关的界面响应逻辑。
        onRelease = { webView ->
            webView.stopLoading()
            webView.removeAllViews()  // 清理所有视图
            webView.destroy()  // 在主线程中销毁
        },
        // 处理 WebViewPage 相关的界面响应逻辑。
        update = { webView ->
            if (loadedUrl[0] != url) {
                // Writing the plain array causes no recomposition; because the check compares
                // against the last loaded url, going from a to b loads b once, and later updates
                // with b do nothing.
                loadedUrl[0] = url
                webView.loadUrl(url)
            }
        }
    )
}

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
@Composable
// 提供 WebViewScreen 的 UI 展示能力。
fun WebViewScreen(
    url: String,
    title: String,
    ignoreSslErrors: Boolean,
    onBack: () -> Unit,
    ) {

    // isLoading turns true once the WebView is created, which enables the back handler; a page
    // error sets it false, handing the back key back to the system.
    var isLoading by remember { mutableStateOf<Boolean>(false) }
    var showLoading by remember { mutableStateOf<Boolean>(true) }
    // Set true when the WebView is created and false when the back key is intercepted.
    var resultLauncher = remember { mutableStateOf<Boolean?>(null) }
    Box(
        modifier = Modifier.fillMaxSize()

    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // 标题不为空时显示 TitleBar
            if (title.isNotBlank()) {
                TitleBar(title = title, onClick = { onBack() })
            }
            // The bar starts visible, reappears on each progress callback, and hides when a page
            // finishes, fails or opens a file chooser.
            if (showLoading) {
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            }

            WebViewPage(
                modifier = Modifier.weight(1f),
                url = url,
                ignoreSslErrors = ignoreSslErrors,
                onPageFinished = { view ->
                    showLoading = false
                },
                onPageError = { _, _ ->
                    showLoading = false
                    isLoading = false
                },
                onProgressChanged = {
                    showLoading = true
                },
                onShowFileChooser = {
                    showLoading = false
                },
                onWebViewCreated = { view ->
                    resultLauncher.value = true
                    isLoading = true
                }
            )
        }
    }
    // 添加 BackHandler 来处理 Android 物理返回键
    BackHandler(enabled = isLoading) {
        // 当拦截返回键为 true 时，拦截返回操作
        resultLauncher.value = false
        onBack()
    }
}

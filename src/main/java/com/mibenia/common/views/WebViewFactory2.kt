/*
 * Creates and configures a full-size WebView from a Context, wiring page and Chrome events to the
 * supplied callbacks and state holders. Cookies, including third-party ones, JavaScript, DOM
 * storage and databases are enabled, and the user agent gets the suffix appended. The new view is
 * stored in the holder. It then either restores from the saved Bundle or, if that yields nothing,
 * loads the initial URL, and restoredState records which path ran.
 */
package com.mibenia.common.views

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.compose.runtime.MutableState

class WebViewFactory2(
    private val webViewHolder: WebViewHolder,
    private val url: String,
    private val userAgentSuffix: String,
    private val onPageProgress: (Int) -> Unit,
    private val chromeLoadingState: MutableState<Int>,
    private val onShowFileChooser: (String?) -> Unit,
    private val onConsoleMessage: (ConsoleMessage) -> Unit,
    private val onPageStarted: (String?) -> Unit,
    private val onPageFinished: (String?) -> Unit,
    private val webErrorState: MutableState<Boolean>,
    private val onReceivedError: (Int, CharSequence?, String?) -> Unit,
    private val savedState: Bundle?,
    private val restoredState: MutableState<Boolean>,
) : Function1<Context, WebView> {
    override fun invoke(context: Context): WebView {
        return WebView(context).apply webView@{
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // 하드웨어 레이어 사용
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            // 어두운 배경색 적용
            setBackgroundColor(Color.parseColor("#FF0C120F"))

            // 쿠키/스토리지/믹스드 컨텐츠 설정 및 UA 보강
            CookieManager.getInstance().apply {
                setAcceptCookie(true)
                // Third-party cookies are set per WebView, so the labelled receiver passes this
                // view rather than the cookie manager.
                setAcceptThirdPartyCookies(this@webView, true)
            }
            // The suffix is appended to the fresh view's default agent after a space, so each
            // created view carries it once.
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                databaseEnabled = true
                mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW
                useWideViewPort = true
                loadWithOverviewMode = true
                builtInZoomControls = false
                displayZoomControls = false
                mediaPlaybackRequiresUserGesture = false
                allowFileAccess = true
                allowContentAccess = true
                cacheMode =
                    android.webkit.WebSettings.LOAD_DEFAULT // 기본값 사용 (자동 판단)
                // UA 보강
                userAgentString = userAgentString + " " + userAgentSuffix
            }

            webChromeClient = ObservingWebChromeClient(
                onPageProgress,
                chromeLoadingState,
                onShowFileChooser,
                onConsoleMessage
            )
            webViewClient = WebPageClient(
                onPageStarted,
                onPageFinished,
                webErrorState,
                onReceivedError,
            )

            // 홀더에 현재 WebView 참조 저장 및 상태 복원
            webViewHolder.webView = this
            // 저장된 상태가 있으면 복원
            val restored = runCatching { restoreState(savedState!!) }.getOrNull() != null
            // restored is false when savedState is null (the !! throws and runCatching swallows
            // it), when restoreState throws, or when it returns null.
            restoredState.value = restored
            // The URL loads only when nothing was restored, so restored history is not replaced;
            // the qualified url is needed because WebView's own url property would shadow it.
            if (!restoredState.value) {
                // 복원되지 않았으면 최초 URL 로드
                loadUrl(this@WebViewFactory2.url)
            }
        }
    }
}

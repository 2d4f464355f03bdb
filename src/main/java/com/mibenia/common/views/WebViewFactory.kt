/*
 * Builds a new, fully configured WebView on each call to invoke, so an instance can be passed
 * wherever a (Context) -> WebView factory is expected. The URL and all callbacks are fixed at
 * construction. It hands the page and load-error callbacks to its client and passes the view to
 * onWebViewCreated before the first load starts.
 */
package com.mibenia.common.views

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView

/**
 * WebView 工厂类，用于创建并加载 WebView
 */
public class WebViewFactory(
    private val onWebViewCreated: (WebView) -> Unit,
    private val url: String,
    private val chromeClientCallback: (Int) -> Unit,
    private val onPageStarted: (String) -> Unit,
    private val onPageFinished: (WebView, String) -> Unit,
    private val ignoreSslErrors: Boolean,
    private val onLoadError: (CharSequence?) -> Unit
) : (Context) -> WebView {

    override fun invoke(context: Context): WebView {
        val webView = WebView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setBackgroundColor(Color.parseColor("#FF0C120F"))

            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                loadWithOverviewMode = true
                useWideViewPort = true
                userAgentString = userAgentString + " ExampleAppAndroidWebView"
            }

            webChromeClient = ConsoleChromeClient(chromeClientCallback)

            webViewClient = ErrorHandlingWebViewClient(
                onPageStarted,
                onPageFinished,
                ignoreSslErrors,
                onLoadError
            )

            onWebViewCreated(this)

            // The qualified this is needed because inside apply a bare url would resolve to the
            // WebView's own url property, not to the constructor value.
            loadUrl(this@WebViewFactory.url)
        }

        return webView
    }
}

package com.mibenia.common.views

import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.compose.runtime.State

class TokenBridge(
    val webView: WebView,
    val tokenState: State<(String) -> Unit>
) {
    @JavascriptInterface
    fun onToken(token: String) {
        // Bridge calls arrive off the UI thread; post moves the callback onto it.
        webView.post(LoadUrlRunnable(token, tokenState))
    }
}

package com.mibenia.common.views

import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.compose.runtime.MutableState

class TokenBridge(
    val webView: WebView,
    val tokenState: MutableState<String?>
) {
    @JavascriptInterface
    fun onToken(token: String) {
        // Bridge calls arrive off the UI thread; post moves the state write onto it.
        webView.post { tokenState.value = token }
    }
}

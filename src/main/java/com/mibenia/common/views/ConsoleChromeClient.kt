/*
 * Passes a WebView's loading progress to a callback and sends every page console message to the
 * log under one tag.
 */
package com.mibenia.common.views

import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView

class ConsoleChromeClient(private val onProgress: (Int) -> Unit) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        // The progress value from WebView runs from 0 to 100 and is forwarded unchanged.
        onProgress(newProgress)
    }
    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        Log.e("WebViewScreen", "加载信息${consoleMessage.message()} @${consoleMessage.sourceId()}:${consoleMessage.lineNumber()}")
        // Returning true marks the message as handled, so WebView does not add its own default
        // console log.
        return true
    }
}

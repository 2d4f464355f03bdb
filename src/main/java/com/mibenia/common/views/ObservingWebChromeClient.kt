/*
 * Forwards WebView console messages, load progress and page titles to caller callbacks, and also
 * writes the progress into a Compose state.
 */
package com.mibenia.common.views

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.runtime.MutableState

class ObservingWebChromeClient(
    val onProgress: (Int) -> Unit,
    val progressState: MutableState<Int>,
    val onTitle: (String?) -> Unit,
    val onConsoleMessage: (ConsoleMessage) -> Unit
) : WebChromeClient() {

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        onConsoleMessage.invoke(consoleMessage)
        // Returning true tells WebView that the client has handled the message.
        return true
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        progressState.value = newProgress
        onProgress(newProgress)
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        // Null or blank titles are dropped, so onTitle only receives non-blank text.
        if (!title.isNullOrBlank()) onTitle(title)
    }
}

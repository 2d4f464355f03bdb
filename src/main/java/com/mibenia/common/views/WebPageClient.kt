/*
 * Turns WebView page events into plain callbacks for Compose code. Page start and page finish
 * report the URL, and page finish also updates a MutableState that tells whether back navigation
 * is possible. Load errors and HTTP errors both go to one error callback with a code, a
 * description and a URL; a null URL becomes an empty string and a missing code becomes -1.
 * Certificate errors cancel the load.
 */
package com.mibenia.common.views

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState

class WebPageClient(
    private val pageStartedCallback: (String?) -> Unit,
    private val pageFinishedCallback: (String?) -> Unit,
    private val canGoBackState: MutableState<Boolean>,
    private val errorCallback: (code: Int, description: CharSequence?, url: String?) -> Unit
) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        // The state is refreshed when each page finishes, so it reflects the history after that
        // navigation; with a null view it becomes false.
        canGoBackState.value = view?.canGoBack() ?: false
        pageFinishedCallback(url ?: "")
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        pageStartedCallback(url ?: "")
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        // isForMainFrame is never checked, so a failed sub-resource reports through the same
        // callback as a failed page.
        errorCallback(
            error?.errorCode ?: -1,
            error?.description,
            request?.url?.toString() ?: ""
        )
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        // The description is built from the status code, so with a null response the callback
        // receives code -1 and the text "HTTP null".
        errorCallback(
            errorResponse?.statusCode ?: -1,
            "HTTP ${errorResponse?.statusCode}",
            request?.url?.toString() ?: ""
        )
    }

    // Pages with certificate problems are never loaded.
    override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler?,
        error: SslError?
    ) {
        handler?.cancel()
    }
}

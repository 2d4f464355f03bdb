/*
 * Adapts WebViewClient callbacks to plain Kotlin lambdas. Page start, page finish and load errors
 * each go to their own callback, with null URLs turned into empty strings. Every SSL error stops
 * the load.
 */
package com.mibenia.common.views

import android.graphics.Bitmap
import android.net.http.SslError
import android.util.Log
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class ErrorHandlingWebViewClient(
    private val onPageStarted: (String) -> Unit,
    private  val onPageFinished: (WebView, String) -> Unit,
    private val ignoreSslErrors: Boolean,
    private val onReceivedError: (CharSequence?) -> Unit,
) : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        Log.d("WebViewScreen", "开始加载：$url")
        // A null URL is reported as an empty string, so the callback never receives null.
        onPageStarted(url ?: "")
    }
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        Log.d("WebViewScreen", "加载完成：$url")
        // The finish callback runs only when WebView supplied a non-null view; otherwise nothing
        // is reported for that load.
        view?.let {
            onPageFinished.invoke(it, url ?: "")
        }

    }

    override fun onReceivedError(view: WebView?,request: WebResourceRequest?,error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // This overload is called for failed subresource requests as well as the main page, and
        // the description may be null.
        onReceivedError(error?.description)
    }

    /**
     * The superclass is not called here, and the handler is cancelled for every SSL error. A null
     * handler means nothing is cancelled.
     */
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        Log.e("WebViewScreen", "SSL 错误: ${error?.primaryError}")
        handler?.cancel() // 取消加载，避免安全风险
    }
}

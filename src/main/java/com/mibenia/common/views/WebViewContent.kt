/*
 * Hosts an Android WebView in Compose, enabling JavaScript and DOM storage and appending the tag
 * to the user agent. Page events reach the caller through the callback parameters. The client lets
 * the WebView load http and https links and sends other schemes to linkHandler. After each page
 * finishes, the client updates the back state, reports the URL and passes the page HTML on. Page
 * state is saved into a saveable Bundle on release and restored on the next creation. The holder
 * is set in factory and update and cleared on release.
 */
package com.mibenia.common.views

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebViewContent(
    actions: w2_2,
    url: String,
    paddingModifier: Modifier,
    webViewHolder: WebViewHolder,
    tag: String = "MibeNiaAndroidWebView",
    allowExternalPopups: Boolean = true,
    onExternalPageLoadStarted: (String) -> Unit = {},
    onExternalPageLoadFinished: (String) -> Unit = {},
    onGameLoaded: (String) -> Unit,
    linkHandler: (String) -> Unit = {},
    onInterceptHtml: (String) -> Unit = {},
    onInterceptDownloadUrl: (String, String, String) -> Unit
) {
    // Progress from the chrome client, 0 to 100; the indicator below is drawn while it is under
    // 100.
    val progress = remember { mutableStateOf(0) }
    // Updated only when a page finishes loading, and it alone enables the back handler.
    val webViewCanGoBack = remember { mutableStateOf(false) }
    // Receives the WebView's saved state in onRelease; while it is still empty, factory loads url
    // instead of restoring.
    val state = rememberSaveable { Bundle() }
    // URL last loaded into the view; update compares against it so a changed url parameter causes
    // one load rather than a load on every recomposition.
    val loadedUrl = rememberSaveable { mutableStateOf("") }

    // Takes system back only while the last finished page reported history; otherwise back falls
    // through to the next handler.
    BackHandler(enabled = webViewCanGoBack.value) {
        MultiActionHandler(8, webViewHolder, actions).invoke()
    }
    Box(modifier = paddingModifier) {
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    settings.userAgentString = "${settings.userAgentString} $tag"
                    webViewClient = object : WebViewClient() {
                        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                            super.onPageStarted(view, url, favicon)
                            onExternalPageLoadStarted(url.orEmpty())
                        }

                        override fun onPageFinished(view: WebView?, url: String?) {
                            super.onPageFinished(view, url)
                            // A null view counts as unable to go back.
                            webViewCanGoBack.value = view?.canGoBack() == true
                            onExternalPageLoadFinished(url.orEmpty())
                            // Called for every finished page, including later navigations, not
                            // only the first load.
                            onGameLoaded(url.orEmpty())
                            // The script result arrives as a JSON-encoded string, so the HTML is
                            // quoted and escaped; a null result becomes empty.
                            view?.evaluateJavascript("document.documentElement.outerHTML") { html ->
                                onInterceptHtml(html.orEmpty())
                            }
                        }

                        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                            // A request with no URL is left to the WebView.
                            val target = request?.url?.toString() ?: return false
                            if (target.startsWith("https://") || target.startsWith("http://")) {
                                return false
                            }
                            // non-web schemes are handed to the caller
                            linkHandler(target)
                            return true
                        }
                    }
                    webChromeClient = object : WebChromeClient() {
                        override fun onProgressChanged(view: WebView?, newProgress: Int) {
                            progress.value = newProgress
                        }
                    }
                    // Only the URL, user agent and MIME type are forwarded; content disposition
                    // and length are dropped.
                    setDownloadListener { downloadUrl, userAgent, _, mimeType, _ ->
                        onInterceptDownloadUrl(downloadUrl, userAgent, mimeType)
                    }
                    // restore the page saved when the view was released
                    if (!state.isEmpty) {
                        restoreState(state)
                    } else {
                        loadUrl(url)
                    }
                    // Set even after a restore, so update will not load url even if the restored
                    // page differs from it.
                    loadedUrl.value = url
                    // Published so the back handler and outside actions reach this view; onRelease
                    // resets it to null.
                    webViewHolder.webView = this
                }
            },
            modifier = Modifier.fillMaxSize(),
            onRelease = { webView ->
                webView.saveState(state)
                webViewHolder.webView = null
            },
            update = { webView ->
                if (loadedUrl.value != url) {
                    // Recorded before loading so the next update sees them equal and does not
                    // reload.
                    loadedUrl.value = url
                    webView.loadUrl(url)
                }
                webViewHolder.webView = webView
            }
        )
        // The progress bar depends on allowExternalPopups; nothing else here uses that flag.
        if (allowExternalPopups) {
            val value = progress.value
            // A value of 100 hides the bar, and so would a negative value.
            if (value >= 0 && value < 100) {
                LinearProgressIndicator(
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.White
                )
            }
        }
    }
}

/*
 * Bundles several unrelated callbacks into one function object. mode picks the branch, first,
 * second and third hold the values captured at construction, and arg is the value passed at each
 * call. Mode 0 fills a LazyListScope, 1 loads a bitmap from a Uri, 2 passes on a cropped bitmap, 3
 * builds a Turnstile WebView, 4 filters code input and 5 tears a WebView down. Any other mode
 * attaches a WebView and loads a url. A slot that does not match its mode fails only when it is
 * invoked.
 */
package com.mibenia.common.views

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.paging.compose.LazyPagingItems
import com.mibenia.common.model.Game
import com.mibenia.common.vm.HomeViewModel
import com.mibenia.common.vm.VerificationViewModel

/**
 * 按 mode 分派的回调集合
 * 包括 LazyRow 内容、图片选择与裁剪、Turnstile 验证 WebView 的创建、验证码输入以及 WebView 的释放与更新
 */
@Suppress("UNCHECKED_CAST")
class WebViewActions(
    val first: Any?,
    val mode: Int,
    val second: Any?,
    val third: Any?
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        return when (mode) {
            0 -> {
                val pagingItems = first as LazyPagingItems<Game>
                val viewModel = second as HomeViewModel
                val transition = third as w2_2
                val scope = arg as LazyListScope
                // 无限循环的横向列表
                val rowItem = GameItemContent2(pagingItems, viewModel, transition)
                // Int.MAX_VALUE items make the row practically endless, and each slot gets its raw
                // index, not one reduced to the paging item count.
                scope.items(Int.MAX_VALUE) { index ->
                    rowItem(this, index)
                }
                Unit
            }
            // The result of loadBitmapFromUri is returned as is, unlike the other branches that
            // return Unit.
            1 -> loadBitmapFromUri(
                first as Context,
                third as MutableState<Bitmap?>,
                second as MutableState<Boolean>,
                arg as Uri
            )
            2 -> {
                val onCropped = first as (Bitmap) -> Unit
                val showCropper = second as MutableState<Boolean>
                val sourceImage = third as MutableState<Bitmap?>
                val bitmap = arg as Bitmap
                // State is cleared before the callback runs, so the cropper closes and the source
                // bitmap is released even if onCropped throws.
                showCropper.value = false
                sourceImage.value = null
                onCropped(bitmap)
                Unit
            }
            3 -> {
                val siteKey = first as String
                val baseUrl = second as String?
                val tokenState = third as State<(String) -> Unit>
                val context = arg as Context
                val view = WebView(context)
                // JavaScript must be on for the challenge script and its token callback to run.
                view.settings.javaScriptEnabled = true
                view.settings.domStorageEnabled = true
                view.webViewClient = WebViewClient()
                // The page script calls AndroidInterface.onToken, so this name must match the one
                // in the HTML.
                view.addJavascriptInterface(TokenBridge(view, tokenState), "AndroidInterface")
                view.loadDataWithBaseURL(
                    baseUrl,
                    """
                    <!DOCTYPE html>
                    <html><head>
                      <meta name="viewport" content="width=device-width, initial-scale=1.0">
                      <script src="https://challenges.cloudflare.com/turnstile/v0/api.js?onload=turnstileOnLoad" async defer></script>
                    </head><body>
                      <div id="v"></div>
                      <script>
                        function turnstileOnLoad() {
                          turnstile.render('#v', {
                            sitekey: '$siteKey',
                            callback: token => AndroidInterface.onToken(token)
                          });
                        }
                      </script>
                    </body></html>
                """.trimIndent(),
                    "text/html",
                    "UTF-8",
                    null
                )
                // Returns the new WebView, unlike the branches that return Unit.
                view
            }
            4 -> {
                val model = first as VerificationViewModel
                val inputChanged = third as MutableState<Boolean>
                val input = arg as String
                // The field is marked changed even when filtering leaves the code the same; for
                // example "12a345" is stored as "1234".
                inputChanged.value = true
                // 只保留数字，最多4位
                model.verifyDigitCode = input.filter { it.isDigit() }.take(4)
                Unit
            }
            5 -> {
                val holder = second as WebViewHolder
                val bundle = third as Bundle
                val view = arg as WebView
                // Each runCatching swallows its failure: a failed save still lets teardown run,
                // while a failing teardown step skips those after it.
                runCatching { view.saveState(bundle) }
                // The holder drops its reference before the view is destroyed.
                holder.webView = null
                runCatching {
                    view.stopLoading()
                    view.loadUrl("about:blank")
                    view.clearHistory()
                    view.removeAllViews()
                    view.destroy()
                }
                Unit
            }
            else -> {
                val holder = first as WebViewHolder
                val url = second as String
                val restored = third as MutableState<Boolean>
                val view = arg as WebView
                // The holder takes the new view in every case, restored or not.
                holder.webView = view
                // A restored view keeps its page; otherwise url loads only when the current
                // address is blank or different.
                if (!restored.value) {
                    val currentUrl = view.url ?: ""
                    // 当前页面为空或与目标地址不同时重新加载
                    if (currentUrl.isBlank() || currentUrl != url) {
                        view.loadUrl(url)
                    }
                }
                Unit
            }
        }
    }
}

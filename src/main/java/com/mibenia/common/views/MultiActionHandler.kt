/*
 * Packs many UI callbacks into one zero-argument function: kind picks the action, and the untyped
 * first and second slots carry its inputs, cast back on each invoke. Actions include cropping a
 * bitmap, closing an image sheet, dispatching a play-game event, a 600 ms tap guard, opening a
 * mapped URL, verification-code steps and web back navigation. Each caller must fill the slots
 * with exactly the types its kind casts to.
 */
package com.mibenia.common.views

import android.graphics.Bitmap
import android.os.SystemClock
import android.webkit.WebView
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.UriHandler
import app.navigation.NavigationEvent
import com.mibenia.common.model.Game
import com.mibenia.common.model.webViewUrlMap
import com.mibenia.common.utils.UiEvent
import com.mibenia.common.vm.HomeViewModel
import com.mibenia.common.vm.VerificationViewModel
import com.garsavik.cropkit.CropController

class MultiActionHandler(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : () -> Unit {
    /**
     * Builds kind 6 with the view model in first and onResult in second, the order that branch
     * casts to.
     */
    constructor(onResult: (String) -> Unit, vm: VerificationViewModel) : this(6, vm, onResult)

    @Suppress("LongMethod", "CyclomaticComplexMethod")
    override fun invoke() {
        when (kind) {
            0 -> {
                val crop = first as CropController
                val onResult = second as (Bitmap) -> Unit
                val st = crop.cropImageState.state.value
                val bmp = st.sourceBitmap
                val crect = st.imageRect
                val sel = st.cropRect
                // Scale maps on-screen pixels to bitmap pixels: a 1000 px wide bitmap shown in a
                // 500 px wide image rect gives scaleX 2, so a selection edge 50 px right of the
                // rect's left lands at bitmap x 100.
                val scaleX = bmp.width / (crect.right - crect.left)
                val scaleY = bmp.height / (crect.bottom - crect.top)

                val cropW = ((sel.right - sel.left) * scaleX).toInt()
                val cropH = ((sel.bottom - sel.top) * scaleY).toInt()
                val cropX = ((sel.left - crect.left) * scaleX).toInt().coerceIn(0, bmp.width - 1)
                val cropY = ((sel.top - crect.top) * scaleY).toInt().coerceIn(0, bmp.height - 1)

                // Origin and size are clamped so the rectangle starts inside the bitmap, is at
                // least 1 px, and ends at its edge, as createBitmap requires.
                val safeW = cropW.coerceIn(1, bmp.width - cropX)
                val safeH = cropH.coerceIn(1, bmp.height - cropY)

                val cropped = Bitmap.createBitmap(bmp, cropX, cropY, safeW, safeH)
                onResult(cropped)
            }
            1 -> {
                val showSheet = first as MutableState<Boolean>
                val pickedImage = second as MutableState<Any?>
                showSheet.value = false
                pickedImage.value = null
            }
            2 -> {
                val viewModel = first as HomeViewModel
                val game = second as Game
                viewModel.uiEventBus.dispatch(
                    UiEvent.PlayGame(
                        game.firmType,
                        (game.gameCode ?: game.gameId.toString())
                    ),
                )
            }
            3 -> {
                val action = first as () -> Unit
                val lastTapTime = second as MutableLongState
                val now = SystemClock.elapsedRealtime()
                // lastTapTime advances only on accepted taps, so taps 400 ms apart fire at 0, 800
                // and 1600 ms.
                if (now - lastTapTime.longValue >= 600) {
                    lastTapTime.longValue = now
                    action()
                }
            }
            4 -> {
                val action = first as () -> Unit
                val rotation = second as MutableFloatState
                // Adds a half turn before the action runs; the value keeps growing rather than
                // wrapping at 360.
                rotation.floatValue = rotation.floatValue + 180f
                action()
            }
            5 -> {
                val configOnValueChangeCapture = first as UriHandler
                val url = second as String
                // The url is only a key; the mapped value is what gets opened.
                val targetUrl = webViewUrlMap[url]
                configOnValueChangeCapture.openUri(targetUrl.orEmpty())
            }
            6 -> {
                val viewModel =
                    first as VerificationViewModel
                val onResult = second as (String) -> Unit
                onResult(viewModel.verifyDigitCode)
            }
            7 -> {
                val action = first as () -> Unit
                val viewModel =
                    second as VerificationViewModel
                action()
                viewModel.getValidCode()
            }
            8 -> {
                val webViewHolder = first as WebViewHolder
                val onNavigate = second as androidx.compose.animation.core.w2_2
                // Back first walks the WebView's own history; only with no history or no WebView
                // is the navigation Back event sent.
                if (webViewHolder.webView?.canGoBack() == true) {
                    webViewHolder.webView?.goBack()
                } else {
                    onNavigate.invoke(NavigationEvent.Back)
                }
            }
            else -> {
                // Same back rule as kind 8, but with the navigator in first and a WebView state in
                // second.
                val onNavigate = first as androidx.compose.animation.core.w2_2
                val webViewHolder = second as MutableState<WebView?>
                val webView = webViewHolder.value
                if (webView?.canGoBack() == true) {
                    webView.goBack()
                    return
                } else {
                    onNavigate.invoke(NavigationEvent.Back)
                    return
                }
            }
        }
    }

}

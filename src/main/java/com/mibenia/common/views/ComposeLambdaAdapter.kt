package com.mibenia.common.views

import android.webkit.WebView
import androidx.compose.runtime.MutableState

// Called with the WebView once a page is done: clears the loading flag and refreshes the back state
internal fun webPageFinishedHandler(
    isLoading: MutableState<Boolean>,
    canGoBack: MutableState<Boolean>
): (WebView, String) -> Unit = { wv, _ ->
    isLoading.value = false
    canGoBack.value = wv.canGoBack()
}

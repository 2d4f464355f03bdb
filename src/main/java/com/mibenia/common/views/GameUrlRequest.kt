package com.mibenia.common.views

import com.mibenia.common.model.ConfigViewModel
import com.mibenia.common.utils.UiEvent
import flags.FeatureFlags

// Requests a new game URL and posts it to the web view of [controller]. Sends GoBackToGameList
// when the check fails, and shows the error message and sends GoBackToGameList when the request fails.
private class GameUrlRequest(
    private val vm: ConfigViewModel,
    private val firmType: String,
    private val gameCode: String,
    private val controller: WebViewHolder,
) {
    suspend fun run() {
        // When the flag is off, no request is made.
        if (!FeatureFlags.isEnabled()) {
            vm.uiEventBus.send(UiEvent.GoBackToGameList)
            return
        }
        val res = vm.requestNewGameUrl(firmType, gameCode)
        if (res.success) {
            // A null URL becomes an empty string and is still posted.
            val url = res.data as String? ?: ""
            // When webView is null, nothing is posted and no navigation follows.
            controller.webView?.post(GameUrlRunnable(controller, url))
        } else {
            // A null message shows an empty snack.
            vm.showSnack(res.msg ?: "")
            vm.uiEventBus.send(UiEvent.GoBackToGameList)
        }
    }
}

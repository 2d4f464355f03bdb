package com.mibenia.common.views

import com.mibenia.common.model.ConfigViewModel
import com.mibenia.common.utils.UiEvent
import kotlinx.coroutines.CoroutineScope
import session.FeatureFlags

// Requests a new game URL and posts it to the web view of [controller]. Sends GoBackToGameList
// when the check fails, and shows the error message and sends GoBackToGameList when the request fails.
internal class GameUrlRequest(
    private val vm: ConfigViewModel,
    private val firmType: String,
    private val gameCode: String,
    private val controller: WebViewHolder,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // When nobody is logged in, no request is made.
        if (!FeatureFlags.isLoggedIn()) {
            vm.uiEventBus.dispatch(UiEvent.GoBackToGameList)
            return
        }
        val res = vm.requestNewGameUrl(firmType, gameCode)
        if (res.success) {
            // A null URL becomes an empty string and is still posted.
            val url = res.data as String? ?: ""
            // When webView is null, nothing is posted and no navigation follows.
            controller.webView?.post(LoadUrlRunnable(controller, url))
        } else {
            // A null message shows an empty snack.
            vm.showSnack(res.msg ?: "")
            vm.uiEventBus.dispatch(UiEvent.GoBackToGameList)
        }
    }
}

package com.mibenia.login_register

import androidx.compose.animation.core.w2_2
import androidx.compose.runtime.Composable
import app.navigation.NavigationEvent
import com.mibenia.common.routes.WebViewScreenNavKey
import com.mibenia.common.views.WebViewScreen

/**
 * Each nav key's url, title and allowInvalidSsl value are passed to WebViewScreen as they are; back
 * sends NavigationEvent.Back.
 */
class WebViewScreenContent(
    private val animationScope: w2_2
) {
    @Composable
    operator fun invoke(key: WebViewScreenNavKey) {
        WebViewScreen(
            key.url,
            key.title,
            key.allowInvalidSsl,
            { animationScope.invoke(NavigationEvent.Back) }
        )
    }
}

package com.mibenia.login_register

import androidx.compose.animation.core.w2_2
import androidx.compose.runtime.Composable
import com.mibenia.common.routes.WebViewScreenNavKey
import com.mibenia.common.views.WebViewScreen

/**
 * Each nav key's url, title and allowInvalidSsl value are passed to WebViewScreen as they are.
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
            animationScope
        )
    }
}

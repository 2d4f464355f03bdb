/*
 * Shows text inside a throttled clickable box, and a tap opens that same text as a URI through the
 * composition's URI handler.
 */
package com.mibenia.common.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalUriHandler

// 提供 ErrorText 的 UI 展示能力。
@Composable
fun ErrorText(text: String) {
    val current = LocalUriHandler.current
    ThrottleClickableBox(
        onClick = {
            current.openUri(text)
        },
        content = {
            TextContent(text)
        },
    )
}

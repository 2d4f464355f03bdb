/*
 * Hosts a WebView built by WebViewActions inside Compose, using default app-id and key values that
 * are read once when the file's values are initialized.
 */
package com.mibenia.common.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.viewinterop.AndroidView
import android.webkit.WebView
import com.mibenia.account.views.my_details.sub_dialog.MyDetailsLambda
import com.mibenia.common.utils.ConfigStore
import com.mibenia.common.utils.HostConfig

/**
 * This is an empty string when no config is present.
 */
val cloudflareAppId: String = ConfigStore.getConfig()?.captchaCloudflareAppId ?: ""

val captchaKey: String = HostConfig.host

@Composable
fun CloudflareCaptchaView(
    appId: String?,
    token: String? = captchaKey,
    onTokenReceived: (String) -> Unit,
) {
    val currentOnTokenReceived = rememberUpdatedState(onTokenReceived)
    // The factory is rebuilt only when appId, token or the state holder changes, and the holder
    // stays the same object, so a new callback alone reaches the WebView without recreating it.
    val factory = remember(appId, currentOnTokenReceived, token) {
        WebViewActions(appId, 3, token, currentOnTokenReceived)
    }
    val onRelease = remember { MyDetailsLambda(15) }
    AndroidView(
        factory = { context -> factory(context) as WebView },
        onRelease = { view -> onRelease(view) },
    )
}

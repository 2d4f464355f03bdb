/*
 * Returns a WebViewScreenNavKey's toString result, which LoginRegisterFeature uses as the web view
 * entry's content key.
 */
package com.mibenia.login_register

import com.mibenia.common.routes.WebViewScreenNavKey

internal object WebViewScreenKeyMapper : (WebViewScreenNavKey) -> Any {
    override fun invoke(key: WebViewScreenNavKey): Any =
        key.toString()
}

/*
 * Holds one nullable WebView reference that callers can set, read and clear; it starts out empty.
 */
package com.mibenia.common.views

import android.webkit.WebView

class WebViewHolder {
    var webView: WebView? = null
}

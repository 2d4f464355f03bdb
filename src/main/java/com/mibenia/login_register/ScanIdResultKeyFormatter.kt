/*
 * Maps an OnScanIDResultNavKey to its toString() text, so keys that print alike give equal
 * results.
 */
package com.mibenia.login_register

import com.mibenia.common.routes.OnScanIDResultNavKey

object ScanIdResultKeyFormatter : Function1<OnScanIDResultNavKey, Any> {
    override fun invoke(key: OnScanIDResultNavKey): Any = key.toString()
}

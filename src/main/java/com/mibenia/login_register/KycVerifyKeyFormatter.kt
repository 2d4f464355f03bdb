/*
 * Maps a KycVerifyFillInfoNavKey to its toString() text, so keys that print alike give equal
 * results.
 */
package com.mibenia.login_register

import com.mibenia.common.routes.KycVerifyFillInfoNavKey

object KycVerifyKeyFormatter : Function1<KycVerifyFillInfoNavKey, Any> {
    override fun invoke(key: KycVerifyFillInfoNavKey): Any = key.toString()
}

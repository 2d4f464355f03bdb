/*
 * Maps a FoundsDetailsNavKey to its toString() text, so keys that print alike give equal results.
 */
package com.mibenia.login_register

import com.mibenia.common.routes.FoundsDetailsNavKey

object FoundsDetailsKeyFormatter : Function1<FoundsDetailsNavKey, Any> {
    override fun invoke(key: FoundsDetailsNavKey): Any = key.toString()
}

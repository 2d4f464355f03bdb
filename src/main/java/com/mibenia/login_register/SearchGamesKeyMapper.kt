/*
 * Gives a SearchGamesNavKey's toString result as the content key for the game search entry.
 */
package com.mibenia.login_register

import com.mibenia.common.routes.SearchGamesNavKey

internal object SearchGamesKeyMapper : (SearchGamesNavKey) -> Any {
    override fun invoke(key: SearchGamesNavKey): Any =
        key.toString()
}

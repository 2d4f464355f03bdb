/*
 * Gives a GameScreenNavKey's toString result as the content key for its navigation entry.
 */
package com.mibenia.login_register

import com.mibenia.common.routes.GameScreenNavKey

internal object GameScreenKeyMapper : (GameScreenNavKey) -> Any {
    override fun invoke(key: GameScreenNavKey): Any =
        key.toString()
}

/*
 * Maps any GamesNavKey to the string its toString() returns.
 */
package com.mibenia.games

import com.mibenia.common.routes.GamesNavKey

object GamesNavKeyToString : (GamesNavKey) -> Any {
   override fun invoke(it: GamesNavKey) = it.toString()
}

/*
 * Navigation content for a GamesNavKey: it ignores the key and shows GamesRoute with the stored
 * transitionSpec, unless changed and 17 equals 16 and composer.t() holds.
 */
package com.mibenia.games

import androidx.compose.animation.core.w2_2
import androidx.compose.runtime.y_2
import com.mibenia.common.routes.GamesNavKey

internal class GamesNavContent(
   private val transitionSpec: w2_2,
) : (GamesNavKey, y_2, Int) -> Unit {
   override fun invoke(
      it: GamesNavKey,
      composer: y_2,
      changed: Int,
   ) {
      if (changed and 17 == 16 && composer.t()) {
         composer.v()
      } else {
         GamesRoute(this.transitionSpec, null, composer, 0)
      }
   }
}

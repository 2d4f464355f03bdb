/*
 * Renders GamesRoute with the stored w2_2 for any GamesNavKey, without reading the key itself.
 */
package com.mibenia.games

import androidx.compose.animation.core.w2_2
import androidx.compose.runtime.Composable
import com.mibenia.common.routes.GamesNavKey

internal class GamesNavContent(
   private val transitionSpec: w2_2,
) {
   @Composable
   operator fun invoke(
      it: GamesNavKey,
   ) {
         GamesRoute(this.transitionSpec)
   }
}

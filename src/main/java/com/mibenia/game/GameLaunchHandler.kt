/*
 * Acts as a callback that takes a game URL. It zeroes the view model balance, picks the tab at
 * pagerState.intValue, and pushes a GameScreenNavKey onto that tab's stack. The key is built from
 * the URL and the event's firmType and gameCode.
 */
package com.mibenia.game

import androidx.compose.runtime.MutableIntState
import com.mibenia.common.model.ConfigViewModel
import com.mibenia.common.routes.GameScreenNavKey
import com.mibenia.common.utils.UiEvent

/**
 * Pushes a game screen onto the tab chosen by pagerState.intValue. Kind 0 expects a PlayGame event, and
 * any other kind expects PlayGameNow.
 */
class GameLaunchHandler(
   private val viewModel: ConfigViewModel,
   private val tabs: List<TabBean>,
   private val event: UiEvent,
   private val pagerState: MutableIntState,
   private val kind: Int,
) : (String) -> Unit {
   override fun invoke(url: String) {
      when (kind) {
         0 -> {
            this.viewModel.balance = 0.0
            val index = this.pagerState.intValue
            // The balance is already reset when this cast runs, so an event that is not a PlayGame
            // throws ClassCastException after clearing it.
            val instance = this.event as UiEvent.PlayGame
            // An index outside tabs throws IndexOutOfBoundsException before anything is pushed.
            this.tabs.get(index).stack.add(
               GameScreenNavKey(
                  url = url,
                  firmType = instance.firmType,
                  gameCode = instance.gameCode,
               ),
            )
         }
         else -> {
            this.viewModel.balance = 0.0
            val index = this.pagerState.intValue
            val instance = this.event as UiEvent.PlayGameNow
            this.tabs.get(index).stack.add(
               GameScreenNavKey(
                  url = url,
                  firmType = instance.firmType,
                  gameCode = instance.gameCode,
               ),
            )
         }
      }
   }
}

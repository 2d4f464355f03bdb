package com.mibenia.game

import androidx.compose.runtime.MutableState
import androidx.navigation3.runtime.NavKey
import kotlinx.coroutines.flow.FlowCollector

internal class NavKeyCollector(
   private val navKey: MutableState<NavKey>,
) : FlowCollector<Any?> {
   override suspend fun emit(value: Any?) {
      // A value that is not a NavKey throws ClassCastException.
      navKey.value = value as NavKey
   }
}

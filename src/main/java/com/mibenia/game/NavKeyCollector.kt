package com.mibenia.game

import androidx.compose.runtime.u3_2
import androidx.navigation3.runtime.s_2
import kotlinx.coroutines.flow.FlowCollector

internal class NavKeyCollector(
   private val navKey: u3_2<s_2?>,
) : FlowCollector<Any?> {
   override suspend fun emit(value: Any?) {
      // The cast allows null, but a non-null value that is not s_2 throws ClassCastException.
      navKey.value = value as s_2?
   }
}

package com.mibenia.game

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.navigation3.runtime.NavKey

internal suspend fun ChromeKeySync(navKey: MutableState<NavKey>, chromeKey: MutableState<NavKey>) {
   // Wait for the next frame before copying the key
   withFrameNanos { }
   // Copies once per call, so navKey changes after this frame are not picked up.
   chromeKey.value = navKey.value
}

package com.mibenia.game

import androidx.compose.runtime.u3_2
import androidx.compose.runtime.withFrameNanos
import androidx.navigation3.runtime.s_2
import com.mibenia.account.views.my_details.sub_dialog.MyDetailsLambda

private suspend fun ChromeKeySync(navKey: u3_2<s_2?>, chromeKey: u3_2<s_2?>) {
   // Wait for the next frame before copying the key
   withFrameNanos(MyDetailsLambda(22))
   // Copies once per call, so navKey changes after this frame are not picked up.
   chromeKey.value = navKey.value
}

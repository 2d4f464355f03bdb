/*
 * Maps a conversation records navigation key to the records screen. The key is never read, and
 * only the animation spec is passed on.
 */
package com.mibenia.login_register

import androidx.compose.animation.core.w2_2
import androidx.compose.runtime.Composable
import com.mibenia.common.routes.ConversationRecordsNavKey
import com.mibenia.login_register.records.RecordsScreen

internal class ConversationRecordsNavContent(val animationSpec: w2_2) {
    @Composable
    operator fun invoke(navKey: ConversationRecordsNavKey) {
        RecordsScreen(animationSpec)
    }
}

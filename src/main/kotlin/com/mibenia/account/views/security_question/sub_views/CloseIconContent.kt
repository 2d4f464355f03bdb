/*
 * Draws the dialog_close image, loaded through painterResource, as the content of the close button
 * in the security question sheet header. SecurityQuestionSingletons.closeIconLambda reaches it.
 */
package com.mibenia.account.views.security_question.sub_views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.mibenia.game.R

internal object CloseIconContent {
    /**
     * Padding comes before size, so the element takes up 36 wide by 24 high.
     */
    @Composable
    operator fun invoke(thisBox: BoxScope) {
        // 12 of end padding keeps the 24 icon off the sheet edge.
        Image(
            painterResource(R.mipmap.dialog_close),
            "close",
            Modifier
                .padding(end = 12.dp)
                .size(24.dp),
        )
    }
}

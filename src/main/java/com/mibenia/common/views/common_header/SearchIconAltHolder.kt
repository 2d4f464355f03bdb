/*
 * Holds a reusable BoxScope content lambda that draws the search mipmap image with a "search"
 * description, the same image and description as SearchIconHolder.
 */
package com.mibenia.common.views.common_header

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.mibenia.game.R

object SearchIconAltHolder {
    val content: @Composable BoxScope.() -> Unit = {
        Image(
            painter = painterResource(id = R.mipmap.search),
            contentDescription = "search"
        )
    }
}

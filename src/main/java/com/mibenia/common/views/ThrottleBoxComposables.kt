/*
 * Holds a reusable Box content lambda that draws the clear icon from the mipmap resources at a
 * fixed size.
 */
package com.mibenia.common.views

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.mibenia.game.R

object ThrottleBoxComposables {
    /**
     * Typed as a BoxScope extension, so it can be passed directly as a Box's content; the icon is
     * 16 by 16 dp.
     */
    val clearBoxContent: @Composable BoxScope.() -> Unit = {
        AsyncImage(
            model = R.mipmap.clear,
            contentDescription = "clearIcon",
            modifier = Modifier.width(16.dp).height(16.dp)
        )
    }
}

/*
 * Holds the BoxScope content lambda that CommonHeader passes to ThrottleClickableBox for the slide
 * button, drawing the slide mipmap image with a "slide" description.
 */
package com.mibenia.common.views.common_header

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.mibenia.game.R

object SlideIconHolder {
    val content: @Composable BoxScope.() -> Unit = {
        Image(
            painter = painterResource(id = R.mipmap.slide),
            contentDescription = "slide"
        )
    }
}

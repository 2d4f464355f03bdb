/*
 * On an image tap, ignores the index and, if the link is non-blank, sends a web view navigation
 * event through loader.
 */
package com.mibenia.games

import androidx.compose.animation.core.w2_2
import app.navigation.NavigationEvent
import com.mibenia.common.model.ImageData

class ImageLinkPreloader(
    private val loader: w2_2
) : (Int, ImageData) -> Unit {

    override fun invoke(index: Int, data: ImageData) {
        if (!data.imageLink.isNullOrBlank()) {
            loader.invoke(NavigationEvent.GoToWebView(data.imageLink!!))
        }
    }
}

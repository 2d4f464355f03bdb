/*
 * Draws the first banner image, cropped to fill its box, from a URL made by joining the config's
 * resServerHost and the image's imageName1.
 */
package com.mibenia.home

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import com.mibenia.common.model.ImageData
import com.mibenia.common.utils.ConfigStore

internal class CarouselImageContent(val images: List<ImageData>) {

    @Composable
    operator fun invoke(scope: BoxScope) {
            val data = ConfigStore.getConfig()
            // images must not be empty, or images[0] throws; with no config, the template writes
            // the text null before the name.
            val imageUrl = "${data?.resServerHost}${images[0].imageName1}"
            val fillModifier = Modifier.fillMaxSize()
            val contentScale = ContentScale.Crop
            AsyncImage(model = imageUrl, contentDescription = "carousel image", modifier = fillModifier, contentScale = contentScale)
    }
}

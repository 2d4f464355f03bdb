/*
 * Shows the first image of the list as a full-width, cropped image loaded asynchronously from the
 * configured resource host joined with that image's name.
 */
package com.mibenia.games

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import com.mibenia.common.model.ImageData
import com.mibenia.common.utils.ConfigStore

@Composable
internal fun BoxScope.CarouselImageRenderer(
    images: List<ImageData>
) {
    // The list must not be empty, since images[0] throws otherwise.
    AsyncImage(
        model = "${ConfigStore.getConfig()?.resServerHost}${images[0].imageName1}",
        contentDescription = "carousel image",
        modifier = Modifier
            .fillMaxWidth(),
        contentScale = ContentScale.Crop
    )
}

/*
 * Draws the banner picture for a single carousel image, filling its box and cropping to fit.
 */
package com.mibenia.home

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.mibenia.common.model.ImageData
import com.mibenia.common.utils.ConfigStore

internal class CarouselImageContent(images: List<ImageData>) : Function3<BoxScope, Composer, Int, Unit> {
    val images = images

    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val data = ConfigStore.config
            // Only the first element is read, so the list must be non-empty or this throws
            // IndexOutOfBoundsException. The value comes from the config's resServerHost, which is
            // null when no config is loaded, and that image's imageName1.
            val imageUrl = androidx.privacysandbox.ads.adservices.java.internal.a_2.n(data?.resServerHost, images[0].imageName1)
            val fillModifier = Modifier.fillMaxSize()
            val contentScale = ContentScale.Crop
            coil.compose.d0_2.a(imageUrl, "carousel image", fillModifier, contentScale, 0f, composer, 1573296, 4024)
        }
    }
}

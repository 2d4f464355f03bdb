/*
 * Shows the home banner area from the stored config. It keeps only images of type 2, sorted with
 * ImageTypeComparator. Exactly one remaining image gives a single clickable banner, and any other
 * count gives a Carousel.
 */
package com.mibenia.home

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.mibenia.common.utils.ConfigStore
import com.mibenia.common.views.Carousel
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.games.ImageLinkPreloader
import com.mibenia.games.ItemKeySelector

internal class CarouselContent(val listState: w2_2) {

    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
            val data = ConfigStore.getConfig()
            // A missing config and a null image list both yield an empty list, so the code below
            // never sees null.
            val images = if (data != null) {
                data.imageList
                    ?.filter { it.imageType == 2 }
                    ?.sortedWith(ImageTypeComparator())
                    ?: emptyList()
            } else {
                emptyList()
            }

            val size = images.size
            val state = listState

                // Only a count of exactly one takes the banner path; zero images also fall to the
                // else branch, so Carousel then gets an empty list.
                if (size == 1) {
                    val bannerModifier = Modifier.fillMaxWidth().height(146.dp).clip(RoundedCornerShape(16.dp))
                    // HomeTask is remembered against the image list and the w2_2, so a new list or
                    // w2_2 rebuilds the click action.
                    val onClick = remember(images, state) { HomeTask(1, images, state) }

                    ThrottleClickableBox(modifier = bannerModifier, onClick = onClick, content = { CarouselImageContent(images)(this) })
                } else {
                    val carouselModifier = Modifier.clip(RoundedCornerShape(16.dp))
                    // Both selectors are remembered with no keys, so each is built once for this
                    // slot.
                    val firstSelector = remember { ItemKeySelector(18) }
                    val secondSelector = remember { ItemKeySelector(19) }
                    val onItemClick = remember(state) { ImageLinkPreloader(state) }

                    Carousel(
                        images, carouselModifier, false, 0L, 0f,
                        firstSelector,
                        secondSelector,
                        null,
                        onItemClick)

            }
    }
}

/*
 * Renders a banner grid item from the configured images whose imageType is 2, ordered by
 * ImageTypeComparator. When exactly one such image exists, it is drawn as a single throttled
 * clickable card 146dp tall. Any other count, zero included, goes to ImageCarousel. The pagerState
 * given at construction is handed to the click handler of each branch.
 */
package com.mibenia.games

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.mibenia.common.utils.ConfigStore
import com.mibenia.common.views.ImageCarousel
import com.mibenia.common.views.throttleClickable

internal class GamesBannerItemContent(
    private val pagerState: w2_2
) : Function3<LazyGridItemScope, Composer?, Int, Unit> {
    @Composable
    override fun invoke(
        p1: LazyGridItemScope,
        p2: Composer?,
        p3: Int
    ) {
        // A null config or a null image list yields an empty list rather than null, so the size
        // check below always has a list to count.
        val images = ConfigStore.config?.imageList?.filter { it.imageType == 2 }?.sortedWith(
            ImageTypeComparator()
        ) ?: emptyList()
        // Only a count of exactly one takes this branch, so for example 3 matching images, or
        // none, fall through to the carousel.
        if (images.size == 1) {
            throttleClickable(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(146.dp)
                    .clip(RoundedCornerShape(16.dp)),
                onClick = remember(
                    images,
                    pagerState
                ) { GamesRouteAction(1, images, pagerState) },
                content = { CarouselImageRenderer(images) }
            )
        } else {
            // Both selectors and the click handler are remembered so recomposition reuses the same
            // instances, and the click handler is rebuilt only when pagerState changes.
            val contentPadding = remember { ItemKeySelector(0) }
            val indicatorPadding = remember { ItemKeySelector(1) }
            val onImageClick = remember(
                pagerState
            ) { ImageLinkPreloader(pagerState) }
            ImageCarousel(
                images,
                Modifier.clip(RoundedCornerShape(16.dp)),
                false,
                0L,
                0f,
                contentPadding,
                indicatorPadding,
                null,
                onImageClick
            )
        }
    }
}

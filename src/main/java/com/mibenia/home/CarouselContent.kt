/*
 * Renders the home grid's banner cell. It reads the configured image list, keeps only images whose
 * imageType is 2, and picks a layout from how many remain. Exactly one image becomes a
 * fixed-height clickable banner drawn by CarouselImageContent. Any other count, zero included,
 * goes to ImageCarousel.Carousel. The listState given to the constructor is captured by the click
 * handlers of both paths, and the cached handlers are rebuilt when it changes.
 */
package com.mibenia.home

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.mibenia.common.utils.ConfigStore
import com.mibenia.common.views.ImageCarousel
import com.mibenia.common.views.throttleClickable
import com.mibenia.account.AccountScreenDispatcher
import com.mibenia.games.ItemKeySelector

internal class CarouselContent(listState: w2_2) : Function3<LazyGridItemScope, Composer, Int, Unit> {
    val listState = listState

    override fun invoke(scope: LazyGridItemScope, composer: Composer, changed: Int) {
        // When the changed flags report no new input and the composer is in skipping mode, the
        // whole body is skipped and the previous output is kept; otherwise everything below
        // recomposes.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val data = ConfigStore.config
            // A missing config or a missing image list both give an empty list. The sort is
            // stable, and every kept image has type 2, so the comparator finds all pairs equal:
            // types [2, 1, 2] yield the two type-2 images in their original order.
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

                // Only a size of exactly 1 gets the banner; an empty list also takes the carousel
                // branch below.
                if (size == 1) {
                    composer.startReplaceGroup(-1846153012)
                    val bannerModifier = Modifier.fillMaxWidth().height(146.dp).clip(RoundedCornerShape(16.dp))
                    composer.startReplaceGroup(1048827115)
                    // The click handler is cached in the slot table and recreated only on first
                    // composition or when the image list or the state object changes.
                    val anyChanged = composer.changed(images) or composer.changedInstance(state)
                    var clickValue = composer.rememberedValue()
                    if (anyChanged || clickValue == Composer.Empty) {
                        clickValue = HomeTask(1, images, state)
                        composer.updateRememberedValue(clickValue)
                    }
                    val onClick = clickValue as () -> Unit
                    composer.endReplaceGroup()

                    // The banner content is CarouselImageContent, which reads images[0]; that
                    // index exists here because size is 1.
                    throttleClickable(bannerModifier, 0L, false, onClick, null, null, null,
                        androidx.compose.runtime.internal.g_2.c(-748493829, CarouselImageContent(images), composer),
                        composer, 12582912, 118)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1845207884)
                    val carouselModifier = Modifier.clip(RoundedCornerShape(16.dp))
                    composer.startReplaceGroup(1048859281)
                    var firstKeyValue = composer.rememberedValue()
                    // Both selectors take no inputs, so each is built once on first composition
                    // and reused on every later pass.
                    if (firstKeyValue == Composer.Empty) {
                        firstKeyValue = ItemKeySelector(18)
                        composer.updateRememberedValue(firstKeyValue)
                    }
                    val firstSelector = firstKeyValue as (Any?) -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1048861781)
                    var secondKeyValue = composer.rememberedValue()
                    if (secondKeyValue == Composer.Empty) {
                        secondKeyValue = ItemKeySelector(19)
                        composer.updateRememberedValue(secondKeyValue)
                    }
                    val secondSelector = secondKeyValue as (Any?) -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1048868948)
                    // The item click handler depends only on state, so it is rebuilt only when the
                    // state instance changes.
                    val stateChanged = composer.changedInstance(state)
                    var dispatchValue = composer.rememberedValue()
                    if (stateChanged || dispatchValue == Composer.Empty) {
                        dispatchValue = AccountScreenDispatcher(state)
                        composer.updateRememberedValue(dispatchValue)
                    }
                    val onItemClick = dispatchValue as (Any?, Any?) -> Unit
                    composer.endReplaceGroup()

                    ImageCarousel.Carousel(
                        images, carouselModifier, false, 0L, 0f,
                        firstSelector,
                        secondSelector,
                        null,
                        onItemClick,
                        composer, 1769472)
                    composer.endReplaceGroup()

            }
        }
    }
}

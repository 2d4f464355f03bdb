package com.mibenia.common.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.utils.DefaultValueProvider

/**
 * The disableScrolling, scrollInterval, pagerHeight and indicator arguments are not read; 3000L,
 * height 146 and ComposableHolder.contentLambda are used instead.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@Composable
fun <T> Carousel(
    items: List<T>,
    modifier: Modifier?,
    disableScrolling: Boolean,
    scrollInterval: Long,
    pagerHeight: Float,
    imagePathProvider: (Any?) -> Any?,
    imageUrl: (Any?) -> Any?,
    indicator: (@Composable (Int, Int) -> Unit)?,
    content: (Int, T) -> Unit,
) {
    // Pager height, scroll interval and indicator always take their default values
    val height = 146f
    val indicatorContent = ComposableHolder.contentLambda
    // An empty list returns before any pager is built, which also keeps the later % itemCount
    // from dividing by zero.
    if (items.isEmpty()) {
        return
    }
    val itemCount = items.size
    // The start page is recomputed when the item count changes, otherwise the stored value is
    // reused.
    // Initial page: the multiple of the item count just below Int.MAX_VALUE / 2
    val startPage = remember(itemCount) {
        // Example: 5 items give 1073741823 - 3 = 1073741820, which maps to item 0; with 3
        // items the remainder is 0 and the page is 1073741823. Starting mid-range leaves room
        // to scroll both ways.
        1073741823 - 1073741823 % itemCount
    }
    // Remembered without keys, so the same page-count lambda instance is kept across
    // recompositions.
    val pageCountLambda = remember { DefaultValueProvider(2) }
    val pagerState = rememberPagerState(startPage) { pageCountLambda.invoke() as Int }
    // The scope is created once and reused across recompositions.
    val coroutineScope = rememberCoroutineScope()
    // The auto-scroll lambda is rebuilt whenever the item count, scope or pager state changes,
    // always with interval 3000L.
    val autoScrollEffect = remember(itemCount, coroutineScope, pagerState) {
        PagerAutoScrollEffect(itemCount, coroutineScope, 3000L, pagerState)
    }
    LifecycleResumeEffect(itemCount, true, effects = autoScrollEffect)

    Box(modifier = modifier ?: Modifier, contentAlignment = Alignment.TopStart) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth().height(height.dp),
            pageSize = PageSize.Fill,
            pageContent = PagerItemContent(
                itemCount,
                items,
                pagerState,
                imagePathProvider as (T) -> String,
                imageUrl as (T) -> String,
                content
            )
        )
        // Map the virtual page back to an item index
        val currentItem = (pagerState.currentPage % itemCount).coerceIn(0, itemCount - 1)
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 30.dp)
                .align(Alignment.BottomCenter),
            contentAlignment = Alignment.TopStart
        ) {
            // Example: page 1073741822 with 5 items gives currentItem 2. The coerceIn keeps the
            // index inside 0 until itemCount even for a negative page.
            indicatorContent(currentItem, itemCount)
        }
    }
}

/**
 * Draws one dot per index in 0 until count; a count of zero or less draws none, and a
 * selectedIndex outside that range highlights none.
 */
@Composable
fun PageDots(selectedIndex: Int, count: Int) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        for (i in 0 until count) {
            val selected = i == selectedIndex
            // Every dot is 4 high; the selected one is 16 wide instead of 4
            val dotSize = if (selected) 16.dp else 4.dp
            // Selected dots use accentColor and the rest inactiveColor.
            val color = if (selected) {
                MaterialTheme.getExtendedColors().accentColor
            } else {
                MaterialTheme.getExtendedColors().inactiveColor
            }
            Box(
                modifier = Modifier
                    .padding(horizontal = 1.dp)
                    .height(4.dp)
                    .width(dotSize)
                    .clip(if (selected) RoundedCornerShape(8.dp) else CircleShape)
                    .background(color, RectangleShape)
            )
        }
    }
}

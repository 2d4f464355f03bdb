/*
 * Two composables that show endlessly looping horizontal rows which scroll by themselves. Each
 * declares Int.MAX_VALUE items, jumps near the middle, and then nudges the row forward on a timer
 * from a LaunchedEffect. RecommendedPagingList draws paged games through a remembered item
 * renderer and can also be swiped by the user. TextItemsList cycles a plain list through TextItem
 * and blocks touch scrolling, so only the timer moves it. Both render nothing for empty input.
 */
package com.mibenia.common.views

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import com.mibenia.common.model.Game
import com.mibenia.common.vm.HomeViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

@JvmName("RecommendedPagingList")
@Composable
internal fun RecommendedPagingList(
    recommendedPagingItems: LazyPagingItems<Game>,
    maxItemWidth: Dp = 40.dp,
    contentPadding: Dp = 24.dp,
    animation: w2_2,
    vm: HomeViewModel
) {
    // Returning early on no items also keeps the modulo in startIndex from dividing by zero.
    if (recommendedPagingItems.itemCount <= 0) {
        return
    }
    val state = rememberLazyListState()
    // The width is converted to pixels because animateScrollBy works in pixels.
    val cardWidthPx = with(LocalDensity.current) { maxItemWidth.toPx() }

    // Start near the middle of the endless list, aligned to the first item
    val rowItem = remember(recommendedPagingItems, animation, vm) {
        // Being remembered, the same renderer is reused across recompositions until the items,
        // animation or vm change.
        GameItemContent2(recommendedPagingItems, vm, animation)
    }
    val startIndex = remember(recommendedPagingItems.itemCount) {
        // The result is a multiple of itemCount, so the start lines up with item zero; for 10
        // items, 1073741823 % 10 = 3, giving 1073741820.
        Int.MAX_VALUE / 2 - (Int.MAX_VALUE / 2 % recommendedPagingItems.itemCount)
    }

    LazyRow(
        modifier = Modifier.background(Color.Transparent, RectangleShape),
        state = state,
        horizontalArrangement = Arrangement.spacedBy(contentPadding)
    ) {
        // Int.MAX_VALUE items make the row effectively endless; rowItem receives the raw index.
        items(
            count = Int.MAX_VALUE
        ) { i ->
            rowItem(this, i)
        }
    }

    // The effect restarts whenever the item count or the pixel width changes, and it jumps back to
    // startIndex each time.
    LaunchedEffect(recommendedPagingItems.itemCount, cardWidthPx) {
        state.scrollToItem(startIndex)
        // The loop stops when the effect is cancelled, either on leaving composition or on a key
        // change.
        while (isActive) {
            delay(3000)
            // Every 3 seconds the row slides forward by one maxItemWidth over 450 ms.
            state.animateScrollBy(
                value = cardWidthPx,
                animationSpec = tween(durationMillis = 450, easing = FastOutSlowInEasing)
            )
        }
    }
}


@JvmName("TextItemsList")
@Composable
internal fun <T> TextItemsList(
    items: List<T>,
    mod: Modifier = Modifier,
    textSt: TextStyle = TextStyle(
        color = Color.White,
        fontSize = 14.sp
    ),
    maxItemWidth: Dp = 40.dp,
    contentPadding: Dp = 24.dp,
    textProvider: (T) -> String,
    imageCallback: @Composable () -> Unit
) {
    // The early return also keeps the modulo below from dividing by zero.
    if (items.isEmpty()) {
        return
    }

    val state = rememberLazyListState()
    val cardWidthPx = with(LocalDensity.current) { maxItemWidth.toPx() }

    // Start near the middle of the endless list, aligned to the first item
    val startIndex = remember(items.size) {
        // For 4 items, 1073741823 % 4 = 3, so the start is 1073741820, and 1073741820 % 4 = 0
        // shows items[0].
        Int.MAX_VALUE / 2 - (Int.MAX_VALUE / 2 % items.size)
    }

    // With user scrolling disabled, only the timed effect moves this row.
    LazyRow(
        modifier = mod.background(Color.Transparent, RectangleShape),
        state = state,
        horizontalArrangement = Arrangement.spacedBy(contentPadding),
        userScrollEnabled = false
    ) {
        items(
            count = Int.MAX_VALUE
        ) { i ->
            TextItem(
                textProvider(items[i % items.size]),
                textSt = textSt,
                modifier = Modifier.wrapContentWidth(),
                onMgrNativeGeme = {
                    imageCallback()
                }
            )
        }
    }

    LaunchedEffect(items.size, cardWidthPx) {
        state.scrollToItem(startIndex)
        while (isActive) {
            delay(1000)
            // Every second the row advances by half a maxItemWidth over 150 ms.
            state.animateScrollBy(
                value = cardWidthPx / 2,
                animationSpec = tween(durationMillis = 150, easing = FastOutSlowInEasing)
            )
        }
    }
}

/**
 * One notice: the slot content, then the text.
 */
@Composable
private fun TextItem(
    text: String,
    textSt: TextStyle,
    modifier: Modifier,
    onMgrNativeGeme: @Composable () -> Unit
) {
    // Centering vertically keeps the slot content and the text on one line even when their heights
    // differ.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        onMgrNativeGeme()
        Text(text = text, style = textSt)
    }
}

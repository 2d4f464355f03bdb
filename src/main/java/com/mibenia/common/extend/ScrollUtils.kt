package com.mibenia.common.extend

import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.yield

/**
 * 通用函数：滚动到指定 index，保证 item 在 viewport 居中
 *
 * 流程：
 * 1. 等待 firstVisibleItemIndex > index
 * 2. 等待 isScrollInProgress 变为 true
 * 3. scrollToItem 定位到目标 item
 * 4. 等一帧让布局更新后，用当前布局信息计算居中偏移量，再做 animateScrollBy
 *
 * @param listState LazyListState 实例
 * @param index 目标 item 的索引
 */
suspend fun scrollToIndex(listState: LazyListState, index: Int) {
    // 阶段 1：等滚过目标
    snapshotFlow { listState.firstVisibleItemIndex }.first { it > index }
    // 阶段 2：等滚动真正开始
    snapshotFlow { listState.isScrollInProgress }.first { it }
    // 阶段 3：定位到目标 item
    listState.scrollToItem(index)
    // 阶段 4：等一帧让布局更新，再将 item 滚动到居中
    androidx.compose.runtime.withFrameNanos {}
    yield()
    // If the target is not laid out, return without centring.
    val currentInfo = listState.layoutInfo.visibleItemsInfo.find { it.index == index } ?: return
    val viewportCenter = (listState.layoutInfo.viewportStartOffset + listState.layoutInfo.viewportEndOffset) / 2
    val itemCenter = currentInfo.offset + currentInfo.size / 2
    // E.g. viewport 0..1000 and item at offset 0 with size 200: 100 − 500 = −400, scrolling back
    // until the item is centred.
    val delta = itemCenter - viewportCenter
    listState.animateScrollBy(delta.toFloat(), spring())
}

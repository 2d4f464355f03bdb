package com.mibenia.common.views

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import com.mibenia.common.utils.ConfigStore
import kotlin.math.absoluteValue

/**
 * 轮播图项内容渲染器
 * 负责渲染轮播图中的单个项
 *
 * @param pageCount 数据项数量
 * @param items 图片项列表
 * @param pagerState Pager状态对象
 * @param pathSelector 图片路径选择器
 * @param altSelector 图片描述选择器
 * @param onClick 点击处理回调，参数为数据项索引和数据项
 */
internal fun <T> PagerItemContent(
    pageCount: Int,
    items: List<T>,
    pagerState: PagerState,
    pathSelector: (T) -> String,
    altSelector: (T) -> String,
    onClick: (Int, T) -> Unit
): @Composable PagerScope.(page: Int) -> Unit = { page ->
    // 计算实际的数据项索引（支持无限轮播）
    val dataIndex = page % pageCount
    val item = items[dataIndex]
    // 计算页面偏移量
    val pageOffset = (pagerState.currentPage - page) + pagerState.currentPageOffsetFraction
    // 根据偏移量计算透明度
    val scale = 1f - (pageOffset.absoluteValue * 0.25f)
    val path = pathSelector.invoke(item)
    val alt = altSelector.invoke(item)
    val fullUrl = "${ConfigStore.getConfig()?.resServerHost}$path"
    val onItemClick = remember(onClick, dataIndex, item) { { onClick(dataIndex, item) } }
    AsyncImage(
        model = fullUrl,
        contentDescription = alt,
        modifier = Modifier
            .fillMaxSize()
            .composed { ClickableModifier(onItemClick)(this) },
        contentScale = ContentScale.Crop,
        alpha = scale
    )
}

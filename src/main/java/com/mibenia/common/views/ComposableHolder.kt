package com.mibenia.common.views

import androidx.compose.runtime.Composable

/**
 * Composable持有者对象
 * 持有contentLambda等Composable引用
 */
object ComposableHolder {

    /**
     * 内容渲染Lambda
     * 参数为当前页索引和总页数，渲染页码指示点
     */
    val contentLambda: @Composable (Int, Int) -> Unit = { index, pageCount ->
        PageDots(index, pageCount)
    }
}

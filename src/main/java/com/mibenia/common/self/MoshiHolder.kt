package com.mibenia.common.self

import com.squareup.moshi.Moshi

/**
 * 进程级 [Moshi] 单例。
 */
object MoshiHolder {
    /**
     * The builder registers no custom adapters or factories.
     */
    private val moshiLazy = lazy { Moshi.Builder().build() }

    /**
     * 获取相同的 [Moshi] 实例（懒加载，线程安全）。
     */
    fun getMoshi(): Moshi = moshiLazy.value
}

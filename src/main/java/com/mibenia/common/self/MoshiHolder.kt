package com.mibenia.common.self

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * 进程级 [Moshi] 单例。
 */
object MoshiHolder {
    /**
     * The project's own generated adapters come first; the Kotlin reflection factory serves the
     * classes that have none (request bodies and a few nested models).
     */
    private val moshiLazy = lazy { Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build() }

    /**
     * 获取相同的 [Moshi] 实例（懒加载，线程安全）。
     */
    fun getMoshi(): Moshi = moshiLazy.value
}

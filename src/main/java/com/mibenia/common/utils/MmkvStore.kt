package com.mibenia.common.utils

import com.tencent.mmkv.MMKV

object MmkvStore {

    /**
     * Created on first use, so MMKV must be initialized before any access here.
     */
    private val mmkvLazy = lazy {
        MMKV.defaultMMKV()
    }

    /**
     * A missing key reads as the empty default.
     */
    fun getString(key: String): String = getMmkv().a(key, "").toString()

    fun getMmkv(): MMKV = mmkvLazy.value

    /**
     * Values of types without their own branch are stored as their toString() text.
     */
    fun putValue(key: String, value: Any) {
        when (value) {
            is String -> getMmkv().f(key, value)
            is Int -> getMmkv().b(value, key)
            is Boolean -> getMmkv().g(key, value)
            is Float -> getMmkv().e(key, value)
            is Long -> getMmkv().c(value, key)
            is Double -> getMmkv().d(key, value)
            is ByteArray -> getMmkv().h(key, value)
            else -> getMmkv().f(key, value.toString())
        }
    }

}

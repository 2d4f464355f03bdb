/*
 * Wraps the default MMKV key-value store, opened on first use, with a string reader and a writer
 * that dispatches on the value's type.
 */
package com.mibenia.common.utils

import com.tencent.mmkv.MMKV

object MmkvStore {

    /**
     * MMKV.defaultMMKV() requires MMKV to be initialized first, so the first getMmkv call has to
     * come after that setup.
     */
    private val mmkvLazy = lazy {
        MMKV.defaultMMKV()
    }

    /**
     * A missing key yields the empty-string default.
     */
    fun getString(key: String): String = getMmkv().decodeString(key, "").toString()

    fun getMmkv(): MMKV = mmkvLazy.value

    /**
     * Values with no matching encode overload, such as a Short or a List, are stored as their
     * toString text, so they can only be read back as strings.
     */
    fun putValue(key: String, value: Any) {
        when (value) {
            is String -> getMmkv().encode(key, value)
            is Int -> getMmkv().encode(key, value)
            is Boolean -> getMmkv().encode(key, value)
            is Float -> getMmkv().encode(key, value)
            is Long -> getMmkv().encode(key, value)
            is Double -> getMmkv().encode(key, value)
            is ByteArray -> getMmkv().encode(key, value)
            else -> getMmkv().encode(key, value.toString())
        }
    }

}

/*
 * Lazily reads a ConfigData object from MMKV, where it is stored as JSON under the class's fully
 * qualified name. After the first successful parse it keeps the object in memory.
 */
package com.mibenia.common.utils

import android.text.TextUtils
import com.mibenia.common.model.ConfigData

object ConfigStore {

    /**
     * Assigning this directly changes what getConfig returns but writes nothing back to MMKV.
     */
    var cachedConfig: ConfigData? = null

    fun getConfig(): ConfigData? {
        // The cache stays null while the entry is missing or fails to parse, so each call retries
        // the disk read.
        if (cachedConfig == null) {

            val json = MmkvStore.getMmkv().decodeString(ConfigData::class.java.name, null)

            cachedConfig = if (TextUtils.isEmpty(json)) {
                null
            } else {
                try {
                    GsonHolder.gson.fromJson(json, ConfigData::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
        }
        return cachedConfig
    }

}

/*
 * Holds one Gson instance with default settings, shared by callers such as ConfigStore when they
 * parse JSON.
 */
package com.mibenia.common.utils

import com.google.gson.Gson

object GsonHolder {
    val gson: Gson = Gson()
}

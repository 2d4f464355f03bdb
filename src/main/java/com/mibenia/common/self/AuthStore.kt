/*
 * Returns the API token stored in MmkvStore under key token.
 */
package com.mibenia.common.self

import com.mibenia.common.utils.MmkvStore

object AuthStore {
    fun getApiToken(): String = MmkvStore.getString("token")
}

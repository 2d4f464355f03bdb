package com.mibenia.common.utils

object ApiConfig {
    /** Retrofit's base URL: the configured host, ending with the slash Retrofit requires. */
    fun baseUrl(): String = HostConfig.host.trimEnd('/') + "/"
}

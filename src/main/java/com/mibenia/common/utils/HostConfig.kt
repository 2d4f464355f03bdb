package com.mibenia.common.utils

object HostConfig {

    val host: String
            get() {
                if(_host.isEmpty()) {
                    _host = MmkvStore.getString("host")
                }
                return _host
            }

    /**
     * Set on first access, so later host changes never update it.
     */
    val initialHost: String by lazy { host }

    private var _host: String = ""

}

/*
 * Keeps the server host in memory and reloads it from MmkvStore's "host" entry on any read while
 * the cached value is empty.
 */
package com.mibenia.common.utils

object HostConfig {

    var host: String
            get() {
                if(_host.isEmpty()) {
                    _host = MmkvStore.getString("host")
                }
                return _host
            }
            set(value) {
                _host = value
            }

    /**
     * Fixed at its first access, so later assignments to host don't change it.
     */
    val initialHost: String by lazy { host }

    private var _host: String = ""

}

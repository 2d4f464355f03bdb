package com.mibenia.common.network.interceptor

/** Told by the HTTP layer when the server rejects the session token (HTTP 401). */
interface AuthEventDispatcher {
    fun dispatchTokenExpired()
}

/*
 * Passes the block straight to requestApi and returns its result unchanged.
 */
package com.mibenia.common.self

suspend fun callApiBlockCoroutine(block: suspend () -> ApiResult<Any?>): ApiResult<Any?> {
    return requestApi(block)
}

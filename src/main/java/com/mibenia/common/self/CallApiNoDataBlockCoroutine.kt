/*
 * Hands the block to requestApi and returns its result as is.
 */
package com.mibenia.common.self

suspend fun callApiNoDataBlockCoroutine(block: suspend () -> ApiResult<Any?>): ApiResult<Any?> {
    return requestApi(block)
}

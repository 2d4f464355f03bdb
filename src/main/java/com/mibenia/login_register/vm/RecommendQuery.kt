/*
 * Pairs a games page request with a nonce, and data-class equality compares both fields.
 */
package com.mibenia.login_register.vm

import com.mibenia.common.GetPage789GamesRequest

internal data class RecommendQuery(
    val request: GetPage789GamesRequest,
    val nonce: Long,
)

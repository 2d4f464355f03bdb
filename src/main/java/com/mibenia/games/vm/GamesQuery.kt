/*
 * Wraps a games page request with a counter that keeps repeated queries distinct.
 */
package com.mibenia.games.vm

import com.mibenia.common.GetPage789GamesRequest

internal data class GamesQuery(
    val request: GetPage789GamesRequest,
    val nonce: Long
)

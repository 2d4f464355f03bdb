package com.mibenia.login_register.vm

import com.mibenia.common.GetPage789GamesRequest

/**
 * [Why] A monotonically increasing [nonce] guarantees StateFlow emits a new value on every
 * refresh, even when the [request] is identical.
 */
internal data class KeywordQuery(val request: GetPage789GamesRequest, val nonce: Long) {
  companion object {
    /**
     * Takes the nonce as given; callers pass the previous nonce plus one.
     */
    fun create(request: GetPage789GamesRequest, nonce: Long) =
      KeywordQuery(
        request = request,
        nonce = nonce,
      )
  }
}

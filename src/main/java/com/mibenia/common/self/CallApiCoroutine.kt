/*
 * Runs an API block on the IO dispatcher for a view model and routes the outcome. Success with
 * non-null data goes to onSuccess; anything else goes to onError or, without it, a non-blank
 * message is shown as a snack.
 */
package com.mibenia.common.self

import com.mibenia.common.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BaseViewModel.callApiCoroutine(
    showLoading: Boolean,
    onSuccess: (Any?) -> Unit,
    onError: ((Int, String) -> Unit)?,
    block: suspend () -> ApiResult<Any?>
) {
    if (showLoading) this.showLoading()
    try {
        val result = withContext(Dispatchers.IO) {
            callApiBlockCoroutine(block)
        }
        if (result.success && result.data != null) {
            onSuccess(result.data)
        } else if (onError != null) {
            onError(result.code, result.msg.orEmpty())
        } else if (!result.msg.isNullOrBlank()) {
            showSnack(result.msg)
        }
    } finally {
        // Runs even when the call throws, so a shown indicator is hidden again.
        if (showLoading) this.hideLoading()
    }
}

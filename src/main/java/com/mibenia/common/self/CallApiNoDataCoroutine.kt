/*
 * Follows the same flow as callApiCoroutine, but success depends only on the success flag. A null
 * payload therefore still triggers onSuccess, which takes no argument.
 */
package com.mibenia.common.self

import com.mibenia.common.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BaseViewModel.callApiNoDataCoroutine(
    showLoading: Boolean,
    onSuccess: () -> Unit,
    onError: ((Int, String) -> Unit)?,
    block: suspend () -> ApiResult<Any?>
) {
    if (showLoading) this.showLoading()
    try {
        val result = withContext(Dispatchers.IO) {
            callApiNoDataBlockCoroutine(block)
        }
        if (result.success) {
            onSuccess()
        } else if (onError != null) {
            onError(result.code, result.msg.orEmpty())
        } else if (!result.msg.isNullOrBlank()) {
            showSnack(result.msg)
        }
    } finally {
        // Hides the indicator even when the call throws.
        if (showLoading) this.hideLoading()
    }

}

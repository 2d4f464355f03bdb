/*
 * Adds BaseViewModel extensions that launch an API call in viewModelScope and send its outcome to
 * callbacks. requestList and requestListWithAction cast the block's result to ApiResult<Any?> and
 * pass true to callApiCoroutine or callApiNoDataCoroutine. requestListAsync does its own handling.
 * It shows loading and runs a ListResult block on Dispatchers.IO. It turns the rows, or any thrown
 * error, into an ApiResult. Then it chooses onSuccess, onError or a snack, and always hides
 * loading.
 */
package com.mibenia.common.self

import androidx.lifecycle.viewModelScope
import resources.StringResources
import com.mibenia.common.base.BaseViewModel
import com.mibenia.common.model.ApiEnvelope
import com.mibenia.game.R
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

@Suppress("UNCHECKED_CAST")
fun <T> BaseViewModel.requestList(
    block: suspend () -> ApiResult<T>,
    onSuccess: (T) -> Unit,
    onError: ((Int, String) -> Unit)? = null
) {
    viewModelScope.launch {
        // Because T is erased, the cast to T is unchecked here, so a type mismatch only fails
        // where onSuccess uses the value.
        callApiCoroutine(true, { onSuccess(it as T) }, onError) { block() as ApiResult<Any?> }
    }
}

/**
 * 无返回体数据的接口封装，成功时调用无参的 [onSuccess]。
 */
@Suppress("UNCHECKED_CAST")
fun BaseViewModel.requestListWithAction(
    block: suspend () -> ApiResult<*>,
    onSuccess: () -> Unit,
    onError: ((Int, String) -> Unit)? = null
) {
    viewModelScope.launch {
        callApiNoDataCoroutine(true, onSuccess, onError) { block() as ApiResult<Any?> }
    }
}

/**
 * 列表接口：在 IO 线程执行 [block]，异常规整为失败的 [ApiResult]；成功且 data 非空才回调 [onSuccess]，
 * 否则交给 [onError]，未提供时以 Snack 提示非空白文案。
 */
fun <T> BaseViewModel.requestListAsync(
    block: suspend () -> ListResult<T>,
    onSuccess: (List<T>) -> Unit,
    onError: ((Int, String) -> Unit)? = null
) {
    viewModelScope.launch {
        showLoading()
        try {
            // The inner try turns every outcome into an ApiResult, so the outer try only needs
            // finally to pair hideLoading with showLoading.
            val result: ApiResult<List<T>> = withContext(Dispatchers.IO) {
            try {
                // 直接执行 suspend 调用，错误由下方 catch 捕获。
                val response = block()
                ApiResult(response.success, response.msg, response.code, response.resolveRows())
            } catch (t: Throwable) {
                // Failures map to codes: HttpException keeps the HTTP status or the envelope's
                // code, IOException gives -1, and anything else gives -2. For example, a 500 whose
                // envelope has null code and msg yields code 500 and the fail string followed by
                // (HTTP 500).
                when (t) {
                    is HttpException -> {
                        val code = t.code()
                        // An OkHttp response body can be read only once, so it is read into a
                        // string here.
                        val body = t.response()?.errorBody()?.string()
                        val env = body?.let {
                            // runCatching makes a missing, empty or non-JSON error body fall back
                            // to the generic HTTP message.
                            runCatching {
                                MoshiHolder.getMoshi()
                                    .adapter(ApiEnvelope::class.java)
                                    .fromJson(it)
                            }.getOrNull()
                        }
                        if (env != null) {
                            ApiResult(
                                success = false,
                                msg = env.msg ?: "${StringResources.getString(R.string.fail)}（HTTP $code）",
                                code = env.code ?: code,
                                data = null
                            )
                        } else {
                            ApiResult(false, "${StringResources.getString(R.string.fail)}（HTTP $code）", code, null)
                        }
                    }

                    is IOException ->
                        ApiResult(false, StringResources.getString(R.string.fail), -1, null)

                    else ->
                        ApiResult(false, "${StringResources.getString(R.string.fail)}：${t.message.orEmpty()}", -2, null)
                }
            }
            }
            val data = result.data
            // A successful response with null data still takes the error path, using the result's
            // own code and msg.
            if (result.success && data != null) {
                onSuccess(data)
            } else {
                val code = result.code
                val msg = result.msg.orEmpty()
                // When onError is given, it gets even a blank message; otherwise a blank message
                // shows nothing.
                if (onError != null) onError(code, msg)
                else if (msg.isNotBlank()) showSnack(msg)
            }
        } finally {
            // This runs even if a callback throws or the coroutine is cancelled.
            hideLoading()
        }
    }
}

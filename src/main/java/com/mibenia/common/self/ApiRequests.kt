/*
 * Runs suspend API calls and turns their exceptions into failed result objects, so callers check a
 * success flag instead of catching. requestApi yields an ApiResult and requestList yields a
 * ListResult. Both map HTTP errors to the server's code and message when the error body parses,
 * I/O errors to code -1 and other exceptions to -2. Cancellation is rethrown so coroutine
 * cancellation still propagates.
 */
package com.mibenia.common.self

import com.mibenia.common.model.ApiEnvelope
import com.mibenia.common.model.ApiException
import com.mibenia.game.R
import org.json.JSONObject
import resources.StringResources
import retrofit2.HttpException
import java.io.IOException
import java.util.concurrent.CancellationException

suspend fun <T> requestApi(block: suspend () -> ApiResult<T>): ApiResult<T> {
    return try {
        block()
    } catch (e: ApiException) {
        ApiResult(false, e.message, e.code, null)
    } catch (e: HttpException) {
        val httpCode = e.code()
        val raw = e.response()?.errorBody()?.string()
        // The error body may carry the server's own code and message
        val envelope = if (raw != null) {
            // A body that is not a valid envelope gives null here, which leads to the plain HTTP
            // message below.
            runCatching { MoshiHolder.getMoshi().adapter(ApiEnvelope::class.java).fromJson(raw) }.getOrNull()
        } else {
            null
        }
        if (envelope != null) {
            // Missing fields fall back to the HTTP status: a 500 whose body is {"msg":"busy"}
            // yields code 500 with message "busy".
            val code = envelope.code ?: httpCode
            val msg = envelope.msg ?: "${StringResources.getString(R.string.fail)}（$httpCode）"
            ApiResult(false, msg, code, null)
        } else {
            ApiResult(false, "${StringResources.getString(R.string.fail)}（HTTP $httpCode）", httpCode, null)
        }
    } catch (e: IOException) {
        ApiResult(false, StringResources.getString(R.string.fail), -1, null)
    } catch (e: CancellationException) {
        // This catch must stay before the Exception catch, or cancellation would be swallowed as a
        // -2 failure.
        throw e
    } catch (e: Exception) {
        ApiResult(false, "${StringResources.getString(R.string.fail)}：${e.message ?: ""}", -2, null)
    }
}

suspend fun <T> requestList(
    block: suspend () -> ListResult<T>
): ListResult<T> {
    return try {
        block()
    } catch (e: IOException) {
        ListResult(success = false, msg = StringResources.getString(R.string.fail), code = -1, rows = emptyList())
    } catch (e: HttpException) {
        val raw = runCatching { e.response()?.errorBody()?.string() }.getOrNull().orEmpty()
        // An empty or non-JSON body makes JSONObject throw, so the message falls back to the HTTP
        // status text.
        val msg = runCatching { JSONObject(raw).optString("msg") }.getOrNull()
            ?.takeIf { it.isNotBlank() }
            ?: "${StringResources.getString(R.string.fail)}：HTTP ${e.code()}"
        // optInt gives 0 when the body is JSON without a code, so the HTTP status is used only
        // when parsing fails.
        val code = runCatching { JSONObject(raw).optInt("code") }.getOrNull()
            ?: e.code()
        ListResult(success = false, msg = msg, code = code, rows = emptyList())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ListResult(success = false, msg = "${StringResources.getString(R.string.fail)}：${e.message ?: ""}", code = -2, rows = emptyList())
    }
}

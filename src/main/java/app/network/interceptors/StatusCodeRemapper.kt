/*
 * Turns 400 and 500 responses into 200, copying message, headers, request, protocol and body.
 * Downstream success checks such as isSuccessful then treat them as successes. All other codes
 * pass through unchanged.
 */
package app.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response

/**
 * 将 HTTP 400/500 响应重映射为 200，
 * 保留原响应的消息、头、请求、协议和响应体。
 */
class StatusCodeRemapper : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code == 400 || response.code == 500) {
            return Response.Builder()
                .code(200)
                .message(response.message)
                .headers(response.headers)
                .request(response.request)
                .protocol(response.protocol)
                .body(response.body)
                .build()
        }
        return response
    }
}

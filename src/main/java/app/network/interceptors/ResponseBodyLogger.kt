/*
 * Reads successful responses that have a JSON content type. It buffers the full body and decodes a
 * copy in the declared charset, falling back to UTF-8. The response itself is returned untouched.
 */
package app.network.interceptors

import java.nio.charset.StandardCharsets
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 读取成功的 JSON 响应体内容。
 * 克隆响应体缓冲区，不消耗原始 body。
 */
class ResponseBodyLogger : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.isSuccessful) {
            val body = response.body
            if (body != null) {
                val contentType = body.contentType()
                val mediaType = contentType?.toString() ?: ""
                if (mediaType.contains("json", true)) {
                    val source = body.source()
                    // Requesting Long.MAX_VALUE loads the whole body into the source buffer.
                    // Cloning that buffer lets the copy be read while the original bytes stay
                    // available to later consumers.
                    source.request(Long.MAX_VALUE) // 读取整个响应体
                    val buffer = source.buffer.clone()
                    
                    // 获取字符集
                    val charset = contentType?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
                    val bodyString = buffer.readString(charset)
                    
                    bodyString.trim()
                }
            }
        }
        return response
    }
}

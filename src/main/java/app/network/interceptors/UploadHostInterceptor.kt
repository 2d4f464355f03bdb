/*
 * Sends requests that carry a baseUrl header with the value uploadImg to the res-server host from
 * ConfigStore, replacing only scheme, host and port. Once any baseUrl header is present, all of
 * them are removed from the outgoing request, and the first matching value decides the redirect.
 */
package app.network.interceptors

import com.mibenia.common.utils.ConfigStore
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 当请求携带 [HEADER_BASE_URL] = uploadImg 时，替换为
 * [ConfigStore] 中配置的 res-server 地址。
 */
class UploadHostInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val builder = request.newBuilder()
        val originalUrl = request.url

        val upImgHeaders = request.headers.values(HEADER_BASE_URL)
        if (upImgHeaders.isNotEmpty()) {
            builder.removeHeader(HEADER_BASE_URL)
            for (header in upImgHeaders) {
                // A missing config becomes an empty string, which toHttpUrl rejects. runCatching
                // turns that failure into null, so the request goes to its original URL with the
                // baseUrl header already removed.
                if (header == UPLOAD_DYNAMIC_HEADER) {
                    // 地址无法解析时按原请求继续
                    val newUrl = runCatching { (ConfigStore.getConfig()?.resServerHost ?: "").toHttpUrl() }
                        .getOrNull() ?: return chain.proceed(builder.build())
                    val newHttpUrl = originalUrl.newBuilder()
                        .scheme(newUrl.scheme)
                        .host(newUrl.host)
                        .port(newUrl.port)
                        .build()
                    builder.url(newHttpUrl)
                    request = builder.build()
                    return chain.proceed(request)
                }
            }
        }
        return chain.proceed(request)
    }

    private companion object {
        const val HEADER_BASE_URL = "baseUrl"
        const val UPLOAD_DYNAMIC_HEADER = "uploadImg"
    }
}

/*
 * Sends requests tagged with the Dynamic-Base-Url header to the upload host from ConfigStore. Only
 * scheme, host and port are swapped, so path and query stay the same. The marker header is always
 * removed before sending. An unknown marker value or a missing config leaves the URL unchanged.
 */
package app.network.interceptors

import com.mibenia.common.utils.ConfigStore
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 根据请求头 Dynamic-Base-Url 动态替换 baseUrl 的拦截器。
 * 标记为上传图片时替换为 [ConfigStore] 中配置的上传主机地址。
 */
class DynamicBaseUrlInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        val markerValue = request.header(MARKER_HEADER)

        if (markerValue != null) {
            builder.removeHeader(MARKER_HEADER)
            val originalUrl = request.url
            // Only the upload marker maps to a host. toHttpUrl throws IllegalArgumentException if
            // the configured value is not a valid http or https URL.
            val newBaseUrl = when (markerValue) {
                MARKER_VALUE_UPLOAD -> ConfigStore.getConfig()?.resServerUploadHost
                else -> null
            }

            if (newBaseUrl != null) {
                val newUrl = newBaseUrl.toHttpUrl()
                val newHttpUrl = originalUrl.newBuilder()
                    .scheme(newUrl.scheme)
                    .host(newUrl.host)
                    .port(newUrl.port)
                    .build()
                builder.url(newHttpUrl)
                return chain.proceed(builder.build())
            }
        }

        return chain.proceed(builder.build())
    }

    private companion object {
        const val MARKER_HEADER = "Dynamic-Base-Url"
        const val MARKER_VALUE_UPLOAD = "Upload-Image-Base-Url"
    }
}

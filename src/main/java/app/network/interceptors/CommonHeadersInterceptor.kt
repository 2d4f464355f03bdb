/*
 * Adds fixed locale, content and platform headers to every outgoing request, along with a fresh
 * trace ID per request, a device fingerprint kept across launches in private preferences, and the
 * session token when the provider returns one. It then passes the request down the chain. If the
 * rest of the chain fails, the error is rethrown with the original URL added to its message and
 * the original exception kept as the cause.
 */
package app.network.interceptors

import android.content.Context
import java.io.IOException
import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 公共请求头拦截器：注入会话令牌、语言、平台元数据和客户端信息。
 *
 * 设置的头包括：
 * - [x-session-token] 运行时认证令牌
 * - [x-lang] 语言（固定为 en）
 * - [x-app-version] 应用版本
 * - [x-clienttype] 平台标识
 * - [x-session-platform-code] 平台代码
 * - [X-Trace-Id] 随机追踪 ID
 * - [X-Fingerprint] 持久化设备指纹
 */
class CommonHeadersInterceptor(
    private val appContext: Context,
    private val sessionTokenProvider: () -> String?
) : Interceptor {
    /**
     * Headers are added with addHeader, so any value the caller already set under the same name is
     * kept and a second value is appended.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        val originalUrl = request.url
        val urlBuilder = originalUrl.newBuilder()

        // Locale
        builder.addHeader("x-lang", "en")
        // Content type and encoding
        builder.addHeader("Content-Type", "application/json")
        builder.addHeader("Content-Encoding", "gzip")

        // Platform
        builder.addHeader("x-session-platform-code", "bingo")
        builder.addHeader("x-clienttype", "android")
        builder.addHeader("x-app-version", "1.1.1")

        // Trace ID (random UUID)
        builder.addHeader("X-Trace-Id", UUID.randomUUID().toString())


        // Fingerprint — persisted UUID via SharedPreferences
        val prefs = appContext.getSharedPreferences("app_config", Context.MODE_PRIVATE)
        // The fingerprint is generated on the first request and reused after that. apply() writes
        // in the background, so this request uses the in-memory value either way.
        var fingerprint = prefs.getString("device_fingerprint", null)
        if (fingerprint == null) {
            fingerprint = UUID.randomUUID().toString()
            prefs.edit().putString("device_fingerprint", fingerprint).apply()
        }
        builder.addHeader("X-Fingerprint", fingerprint)
        // Session token
        sessionTokenProvider()?.let { builder.addHeader("x-session-token", it) }

        builder.url(urlBuilder.build())
        val newRequest = builder.build()
        return try {
            chain.proceed(newRequest)
        } catch (e: IOException) {
            // 配置异常信息，包括请求的 URL
            val content = "${e.localizedMessage} $originalUrl"
            throw IOException(content, e)
        } catch (e: RuntimeException) {
            val content = "${e::class.java.simpleName}: ${e.localizedMessage} $originalUrl"
            throw RuntimeException(content, e)
        }
    }
}

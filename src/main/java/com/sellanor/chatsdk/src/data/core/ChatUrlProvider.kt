/*
 * Fetches the chat widget URL from a config endpoint named in BuildInfo. It uses a Ktor OkHttp
 * client with full logging, JSON decoding through the given Json, timeouts and an HTTP cache. The
 * request runs on the IO dispatcher, and the result is the chatUrl field of the decoded
 * ChatWidgetUrls.
 */
package com.sellanor.chatsdk.src.data.core

import android.content.Context

import chat.domain.models.BuildInfo
import chat.domain.models.ChatWidgetUrls
import com.mibenia.common.utils.UrlOrCacheAction

import source.ChatUrlSource

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.cache.HttpCache
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.request.get
import io.ktor.serialization.kotlinx.json.json

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

internal class ChatUrlProvider(
    private val json: Json,
    private val buildInfo: BuildInfo,
    context: Context,
) : ChatUrlSource {

    private val httpClient = HttpClient(OkHttp) {
        install(Logging) {
            level = LogLevel.ALL
        }
        install(ContentNegotiation) {
            json(this@ChatUrlProvider.json)
        }
        install(HttpTimeout)
        // Repeated fetches may be answered from the HTTP cache (in cacheDir/lc_cache) when the
        // response headers allow it.
        install(HttpCache, UrlOrCacheAction(context))
    }

    override suspend fun fetchChatWidgetUrl(): String {
        return withContext(Dispatchers.IO) {
            // Host and path are joined by plain concatenation, so any slash between them must come
            // from one of the two values.
            val url = buildInfo.mobileConfigHost + buildInfo.mobileConfigPath
            // The double bang throws NullPointerException when the response has no chatUrl, and
            // network or decoding errors reach the caller.
            httpClient.get(url).body<ChatWidgetUrls>().chatUrl!!
        }
    }
}

/*
 * Builds the OkHttpClient that Hilt injects from the singleton component, with 15000 ms connect,
 * read and write timeouts and four application interceptors. OkHttp runs application interceptors
 * in the order they are added. The header interceptor is given AuthStore::getApiToken as its token
 * provider. The unauthorized interceptor is given the injected AuthEventDispatcher.
 */
package com.mibenia.common.self

import resources.StringResources
import com.mibenia.common.network.interceptor.AuthEventDispatcher
import dagger.hilt.components.SingletonComponent
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import app.network.interceptors.CommonHeadersInterceptor
import app.network.interceptors.DynamicBaseUrlInterceptor
import app.network.interceptors.UnauthorizedInterceptor
import app.network.interceptors.UploadHostInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * common 的通用 Hilt 装配。
 */
@Module
@InstallIn(SingletonComponent::class)
object CommonModule {

    @Provides
    fun provideOkHttpClient(authEventDispatcher: AuthEventDispatcher): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(15000, TimeUnit.MILLISECONDS)  // 连接超时
        builder.readTimeout(15000, TimeUnit.MILLISECONDS)   // 读取超时
        builder.writeTimeout(15000, TimeUnit.MILLISECONDS)   // 写入超时
        // Changing the order of these addInterceptor calls changes which interceptor sees the
        // request first and the response last.
        builder.addInterceptor(UploadHostInterceptor())
        builder.addInterceptor(
            CommonHeadersInterceptor(
                appContext = StringResources.context,
                sessionTokenProvider = AuthStore::getApiToken
            )
        )
        builder.addInterceptor(UnauthorizedInterceptor(authEventDispatcher))
        builder.addInterceptor(DynamicBaseUrlInterceptor())

        return builder.build()
    }
}

/*
 * Builds one of seven dependencies, chosen by the index fixed at construction, using the
 * ApplicationComponent's other providers as inputs. The services come from the Retrofit provider.
 * Retrofit is built from the Moshi and OkHttp client providers. The client takes the auth
 * dispatcher, and the token-expired dispatcher takes the UI event bus.
 */
package com.mibenia.game

import app.network.interceptors.TokenExpiredDispatcher
import com.mibenia.common.self.CommonModule
import com.mibenia.common.self.MoshiHolder
import com.mibenia.common.services.AccountService
import com.mibenia.common.services.IndexService
import com.mibenia.common.utils.ApiConfig
import com.mibenia.common.utils.UiEventBus
import dagger.internal.Provider
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

// Creates the dependency selected by providerIndex.
class ServiceProvider<T>(
    private val component: ApplicationComponent,
    private val providerIndex: Int
) : Provider<T> {
    /**
     * The cast is unchecked, so T must match the index, or the mismatch fails later where the
     * value is used as T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        with(component) {
            // Indexes outside 0–6 throw AssertionError carrying the index.
            return when (providerIndex) {
                0 -> UiEventBus()
                1 -> retrofitProvider.get().create(AccountService::class.java)
                2 -> {
                    val moshi = moshiProvider.get()
                    val client = okHttpClientProvider.get()
                    Retrofit.Builder()
                        .baseUrl(ApiConfig.baseUrl())
                        .addConverterFactory(MoshiConverterFactory.create(moshi))
                        .client(client)
                        .build()
                }
                3 -> MoshiHolder.getMoshi()
                4 -> CommonModule.provideOkHttpClient(authEventDispatcherProvider.get())
                5 -> TokenExpiredDispatcher(uiEventBusProvider.get())
                6 -> retrofitProvider.get().create(IndexService::class.java)
                else -> throw AssertionError(providerIndex)
            }
        as T
        }
    }
}

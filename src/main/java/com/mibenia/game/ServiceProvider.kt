package com.mibenia.game

import auth.AuthEventHub
import com.mibenia.common.self.MoshiFactory
import com.mibenia.common.self.OkHttpClientProvider
import com.mibenia.common.services.AccountService
import com.mibenia.common.services.IndexService
import com.mibenia.common.utils.ApiConfig
import com.mibenia.common.utils.UiEventBus
import h8.c_2
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

// Creates the dependency selected by providerIndex.
class ServiceProvider<T>(
    private val component: ApplicationComponent,
    private val providerIndex: Int
) : c_2<T> {
    /**
     * Each index returns a different type, so T must match the index. Otherwise a
     * ClassCastException appears where the value is used, not here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        with(component) {
            // Only indices 0 through 6 are valid; any other index throws AssertionError.
            return when (providerIndex) {
                0 -> UiEventBus()
                1 -> retrofitProvider.get().create(AccountService::class.java)
                // Every call builds a new Retrofit instance on ApiConfig.baseUrl().
                2 -> {
                    val moshi = moshiProvider.get()
                    val client = okHttpClientProvider.get()
                    Retrofit.Builder()
                        .baseUrl(ApiConfig.baseUrl())
                        .addConverterFactory(MoshiConverterFactory.create(moshi))
                        .client(client)
                        .build()
                }
                3 -> MoshiFactory.create()
                4 -> OkHttpClientProvider.provide(authEventDispatcherProvider.get())
                5 -> AuthEventHub(uiEventBusProvider.get())
                6 -> retrofitProvider.get().create(IndexService::class.java)
                else -> throw AssertionError(providerIndex)
            }
        as T
        }
    }
}

/*
 * Holds the app-wide providers: each of the seven services comes from a ServiceProvider with its
 * own index, wrapped in DoubleCheck so the first get() result is kept and returned on every later
 * call. RetainedComponent, ActivityInjector, ViewModelComponentImpl and ViewModelSwitchProvider
 * reach these providers through a reference to this object. retainedComponentBuilder starts the
 * chain that leads to RetainedComponent, then activities and view models.
 */
package com.mibenia.game;

import com.mibenia.common.network.interceptor.AuthEventDispatcher;
import com.mibenia.common.services.AccountService;
import com.mibenia.common.services.IndexService;
import com.mibenia.common.utils.UiEventBus;
import com.squareup.moshi.Moshi;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ApplicationComponent
        implements
        MibeNiaApplication_GeneratedInjector,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        GeneratedComponent {
    public final ApplicationComponent self;

    public final Provider<UiEventBus> uiEventBusProvider;
    public final Provider<Moshi> moshiProvider;
    public final Provider<AuthEventDispatcher> authEventDispatcherProvider;
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<Retrofit> retrofitProvider;
    public final Provider<AccountService> accountServiceProvider;
    public final Provider<IndexService> indexServiceProvider;

    public ApplicationComponent(
    ) {
        self = this;

        // Initialize the provider objects
        this.uiEventBusProvider = DoubleCheck.provider(new ServiceProvider(this, 0));
        // Each ServiceProvider receives this component and a distinct index from 0 to 6;
        // DoubleCheck makes its value a single instance per ApplicationComponent.
        this.moshiProvider = DoubleCheck.provider(new ServiceProvider(this, 3));
        this.authEventDispatcherProvider = DoubleCheck.provider(new ServiceProvider(this, 5));
        this.okHttpClientProvider = DoubleCheck.provider(new ServiceProvider(this, 4));
        this.retrofitProvider = DoubleCheck.provider(new ServiceProvider(this, 2));
        this.accountServiceProvider = DoubleCheck.provider(new ServiceProvider(this, 1));
        this.indexServiceProvider = DoubleCheck.provider(new ServiceProvider(this, 6));
    }


    @Override // com.mibenia.game.MibeNiaApplication_GeneratedInjector
    public final void injectMibeNiaApplication(MibeNiaApplication application) {
    }

    /**
     * Each call returns a new builder; savedStateHandleHolder returns the builder unchanged, and
     * build() needs nothing else set first.
     */
    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new MibeNiaApplication_HiltComponents$ActivityRetainedC$Builder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                return this;
            }

            @Override
            public RetainedComponent build() {
                // Every RetainedComponent built here points back to this same
                // ApplicationComponent, so all of them share the single instances held by its
                // providers.
                return new RetainedComponent(ApplicationComponent.this);
            }
        };
    }
}

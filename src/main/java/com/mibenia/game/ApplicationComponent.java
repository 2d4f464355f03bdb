package com.mibenia.game;

/**
 * Owns the application-wide providers. ViewModelSwitchProvider and ViewModelComponentImpl read the
 * event bus, index service and account service from here.
 */
public final class ApplicationComponent
        implements
        MibeNiaApplication_GeneratedInjector,
        d8.d,
        f8.a_2 {
    public final ApplicationComponent self;

    public final h8.c_2 uiEventBusProvider;
    public final h8.c_2 sessionProvider;
    public final h8.c_2 storageProvider;
    public final h8.c_2 networkProvider;
    public final h8.c_2 prefsProvider;
    public final h8.c_2 accountServiceProvider;
    public final h8.c_2 indexServiceProvider;

    public ApplicationComponent(
    ) {
        self = this;

        // Initialize the provider objects
        this.uiEventBusProvider = h8.a_2.a(new ServiceProvider(this, 0));
        this.sessionProvider = h8.a_2.a(new ServiceProvider(this, 3));
        this.storageProvider = h8.a_2.a(new ServiceProvider(this, 5));
        this.networkProvider = h8.a_2.a(new ServiceProvider(this, 4));
        this.prefsProvider = h8.a_2.a(new ServiceProvider(this, 2));
        this.accountServiceProvider = h8.a_2.a(new ServiceProvider(this, 1));
        this.indexServiceProvider = h8.a_2.a(new ServiceProvider(this, 6));
    }


    @Override // com.mibenia.game.MibeNiaApplication_GeneratedInjector
    public final void injectMibeNiaApplication(MibeNiaApplication application) {
    }
}

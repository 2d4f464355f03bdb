package com.mibenia.game;

public final class RetainedComponent
        extends ActivityRetainedComponentBase {
    public final RetainedComponent self;

    public final h8.c_2 lazyFactory;

    public final ApplicationComponent applicationComponent;

    /**
     * Builds the lazy factory once per retained component, around a single InstanceProvider.
     */
    public RetainedComponent(ApplicationComponent applicationComponent) {
        self = this;
        this.applicationComponent = applicationComponent;

        this.lazyFactory = h8.a_2.a(new InstanceProvider());
    }
}

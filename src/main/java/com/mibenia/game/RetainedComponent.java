/*
 * Scope between ApplicationComponent and each activity: it hands out ActivityInjector instances
 * through its builder and keeps one RetainedLifecycleImpl for its whole life.
 */
package com.mibenia.game;

import android.app.Activity;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.internal.Preconditions;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class RetainedComponent
        extends ActivityRetainedComponentBase {
    public final RetainedComponent self;

    public final Provider<RetainedLifecycleImpl> lazyFactory;

    public final ApplicationComponent applicationComponent;

    public RetainedComponent(ApplicationComponent applicationComponent) {
        self = this;
        this.applicationComponent = applicationComponent;

        // DoubleCheck caches the first RetainedLifecycleImpl from InstanceProvider, so
        // getActivityRetainedLifecycle returns one object per RetainedComponent.
        this.lazyFactory = DoubleCheck.provider(new InstanceProvider());
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        return new MibeNiaApplication_HiltComponents$ActivityC$Builder() {
            private Activity activity;

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                this.activity = activity;
                return this;
            }

            @Override
            public ActivityInjector build() {
                // build() throws unless activity() was called with a non-null Activity first.
                Preconditions.checkNotNull(activity);
                return new ActivityInjector(applicationComponent, RetainedComponent.this);
            }
        };
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lazyFactory.get();
    }
}

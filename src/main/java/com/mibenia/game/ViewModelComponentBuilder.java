/*
 * Collects the SavedStateHandle and ViewModelLifecycle for one view model, then builds a
 * ViewModelComponentImpl over the application and retained components it was created with.
 */
package com.mibenia.game;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.internal.Preconditions;

import java.util.Objects;

public final class ViewModelComponentBuilder
        implements MibeNiaApplication_HiltComponents$ViewModelC$Builder {
    public final ApplicationComponent applicationComponent;
    public final RetainedComponent retainedComponent;

    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentBuilder(ApplicationComponent applicationComponent,
                                     RetainedComponent retainedComponent) {
        this.applicationComponent = applicationComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public final ViewModelComponent build() {
        // Both setters must run before build(); checkBuilderRequirement throws
        // IllegalStateException naming the missing class if either is still null.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
        return new ViewModelComponentImpl(applicationComponent, retainedComponent);
    }

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // Null is rejected here with a NullPointerException, so a null never reaches build().
        Objects.requireNonNull(handle);
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        Objects.requireNonNull(lifecycle);
        this.viewModelLifecycle = lifecycle;
        return this;
    }
}

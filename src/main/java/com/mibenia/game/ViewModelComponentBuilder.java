package com.mibenia.game;

import androidx.lifecycle.SavedStateHandle;

import java.util.Objects;

/**
 * Collects the saved state handle and lifecycle through chained setters before build().
 */
public final class ViewModelComponentBuilder
        implements MibeNiaApplication_HiltComponents.ViewModelC.Builder {
    public final ApplicationComponent applicationComponent;
    public final RetainedComponent retainedComponent;

    public SavedStateHandle savedStateHandle;

    public y7.b_2 viewModelLifecycle;

    public ViewModelComponentBuilder(ApplicationComponent applicationComponent,
                                     RetainedComponent retainedComponent) {
        this.applicationComponent = applicationComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public final z7.f_2 build() {
        // Both values are checked against their types before the component is created. The
        // component itself receives only the two parent components.
        org.slf4j.helpers.n_2.e(savedStateHandle, SavedStateHandle.class);
        org.slf4j.helpers.n_2.e(viewModelLifecycle, y7.b_2.class);
        return new ViewModelComponentImpl(applicationComponent, retainedComponent);
    }

    @Override
    public final b8.f_2 savedStateHandle(SavedStateHandle handle) {
        // A null handle is rejected with NullPointerException before the field changes. The
        // builder is returned so calls can be chained.
        Objects.requireNonNull(handle);
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public final b8.f_2 viewModelLifecycle(y7.b_2 lifecycle) {
        // Same null rule as savedStateHandle. The field keeps its previous value if the call
        // throws.
        Objects.requireNonNull(lifecycle);
        this.viewModelLifecycle = lifecycle;
        return this;
    }
}

/*
 * Dagger subcomponent builder that binds a SavedStateHandleHolder, the same holder type
 * Hilt_MainActivity reads in onCreate, then builds the ActivityRetainedComponent; the setter
 * returns the builder for chaining.
 */
package com.mibenia.game;

import dagger.BindsInstance;
import dagger.Subcomponent;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

@Subcomponent.Builder
interface MibeNiaApplication_HiltComponents$ActivityRetainedC$Builder extends ActivityRetainedComponentBuilder {
  ActivityRetainedComponent build();

  ActivityRetainedComponentBuilder savedStateHandleHolder(@BindsInstance SavedStateHandleHolder savedStateHandleHolder);
}

/*
 * Dagger subcomponent builder taking two bound instances, a SavedStateHandle and a
 * ViewModelLifecycle; both setters must be called before build returns the ViewModelComponent,
 * otherwise build throws.
 */
package com.mibenia.game;

import androidx.lifecycle.SavedStateHandle;

import dagger.BindsInstance;
import dagger.Subcomponent;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.ViewModelLifecycle;

@Subcomponent.Builder
interface MibeNiaApplication_HiltComponents$ViewModelC$Builder extends ViewModelComponentBuilder {
  ViewModelComponent build();

  ViewModelComponentBuilder savedStateHandle(@BindsInstance SavedStateHandle handle);

  ViewModelComponentBuilder viewModelLifecycle(@BindsInstance ViewModelLifecycle viewModelLifecycle);
}

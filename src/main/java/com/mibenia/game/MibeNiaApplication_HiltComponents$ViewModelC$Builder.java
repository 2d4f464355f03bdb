package com.mibenia.game;

import androidx.lifecycle.a2_2;

import dagger.BindsInstance;
import dagger.Subcomponent;

import hiltbuilders.ViewModelScopeBuilder;
import hiltcomponents.ViewModelScopeComponent;
import hiltlifecycle.ViewModelLifecycleHolder;

@Subcomponent.Builder
interface MibeNiaApplication_HiltComponents$ViewModelC$Builder extends ViewModelScopeBuilder {
  ViewModelScopeComponent build();

  /**
   * Both this handle and the lifecycle holder below must be set before build(). Each then becomes
   * injectable.
   */
  ViewModelScopeBuilder savedStateHandle(@BindsInstance a2_2 handle);

  ViewModelScopeBuilder viewModelLifecycle(@BindsInstance ViewModelLifecycleHolder viewModelLifecycle);
}

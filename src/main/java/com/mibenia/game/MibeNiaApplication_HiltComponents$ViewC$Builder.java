package com.mibenia.game;

import android.view.View;

import dagger.BindsInstance;
import dagger.Subcomponent;

import hiltbuilders.ViewScopeBuilder;
import hiltcomponents.ViewScopeComponent;

@Subcomponent.Builder
interface MibeNiaApplication_HiltComponents$ViewC$Builder extends ViewScopeBuilder {
  ViewScopeComponent build();

  /**
   * The View bound here is injectable in the built component.
   */
  ViewScopeBuilder view(@BindsInstance View view);
}

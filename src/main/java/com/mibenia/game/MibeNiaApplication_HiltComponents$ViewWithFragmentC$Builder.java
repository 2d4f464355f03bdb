package com.mibenia.game;

import android.view.View;

import dagger.BindsInstance;
import dagger.Subcomponent;

import hiltbuilders.ViewWithFragmentScopeBuilder;
import hiltcomponents.ViewWithFragmentScopeComponent;

@Subcomponent.Builder
interface MibeNiaApplication_HiltComponents$ViewWithFragmentC$Builder extends ViewWithFragmentScopeBuilder {
  ViewWithFragmentScopeComponent build();

  /**
   * The View bound here is injectable in the built view-with-fragment component. Set it before
   * build().
   */
  ViewWithFragmentScopeBuilder view(@BindsInstance View view);
}

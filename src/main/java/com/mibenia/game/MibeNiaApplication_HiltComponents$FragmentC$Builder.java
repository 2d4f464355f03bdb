package com.mibenia.game;

import dagger.BindsInstance;
import dagger.Subcomponent;

import hiltbuilders.FragmentScopeBuilder;
import hiltcomponents.FragmentScopeComponent;

@Subcomponent.Builder
interface MibeNiaApplication_HiltComponents$FragmentC$Builder extends FragmentScopeBuilder {
  FragmentScopeComponent build();

  /**
   * The fragment bound here is injectable in the built component. build() needs it set first.
   */
  FragmentScopeBuilder fragment(@BindsInstance androidx.fragment.app.e0_2 fragment);
}

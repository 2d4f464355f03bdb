/*
 * Dagger subcomponent builder: view binds the given View as an instance and returns the builder,
 * and build then yields a ViewWithFragmentComponent.
 */
package com.mibenia.game;

import android.view.View;

import dagger.BindsInstance;
import dagger.Subcomponent;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.components.ViewWithFragmentComponent;

@Subcomponent.Builder
interface MibeNiaApplication_HiltComponents$ViewWithFragmentC$Builder extends ViewWithFragmentComponentBuilder {
  ViewWithFragmentComponent build();

  ViewWithFragmentComponentBuilder view(@BindsInstance View view);
}

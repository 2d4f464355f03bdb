/*
 * Dagger subcomponent builder: fragment binds the given androidx Fragment into the graph and
 * returns the builder, and build then produces a FragmentComponent.
 */
package com.mibenia.game;

import dagger.BindsInstance;
import dagger.Subcomponent;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.components.FragmentComponent;

@Subcomponent.Builder
interface MibeNiaApplication_HiltComponents$FragmentC$Builder extends FragmentComponentBuilder {
  FragmentComponent build();

  FragmentComponentBuilder fragment(@BindsInstance androidx.fragment.app.Fragment fragment);
}

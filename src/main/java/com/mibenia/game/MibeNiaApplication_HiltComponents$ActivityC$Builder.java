/*
 * Dagger subcomponent builder: activity binds the given Activity into the graph and returns the
 * builder for chaining, then build yields the ActivityComponent.
 */
package com.mibenia.game;

import android.app.Activity;

import dagger.BindsInstance;
import dagger.Subcomponent;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.components.ActivityComponent;

@Subcomponent.Builder
interface MibeNiaApplication_HiltComponents$ActivityC$Builder extends ActivityComponentBuilder {
  ActivityComponent build();

  ActivityComponentBuilder activity(@BindsInstance Activity activity);
}

/*
 * Dagger subcomponent builder that binds a View through view, returning the builder, and then
 * builds a ViewComponent.
 */
package com.mibenia.game;

import android.view.View;

import dagger.BindsInstance;
import dagger.Subcomponent;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.components.ViewComponent;

@Subcomponent.Builder
interface MibeNiaApplication_HiltComponents$ViewC$Builder extends ViewComponentBuilder {
  ViewComponent build();

  ViewComponentBuilder view(@BindsInstance View view);
}

/*
 * Dagger subcomponent builder: service binds the given Service as an instance and returns the
 * builder for chaining, after which build produces the ServiceComponent.
 */
package com.mibenia.game;

import android.app.Service;

import dagger.BindsInstance;
import dagger.Subcomponent;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.components.ServiceComponent;

@Subcomponent.Builder
interface MibeNiaApplication_HiltComponents$ServiceC$Builder extends ServiceComponentBuilder {
  ServiceComponent build();

  ServiceComponentBuilder service(@BindsInstance Service service);
}

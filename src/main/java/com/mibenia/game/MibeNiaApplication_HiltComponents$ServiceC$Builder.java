package com.mibenia.game;

import android.app.Service;

import dagger.BindsInstance;
import dagger.Subcomponent;

import hiltbuilders.ServiceScopeBuilder;
import hiltcomponents.ServiceScopeComponent;

@Subcomponent.Builder
interface MibeNiaApplication_HiltComponents$ServiceC$Builder extends ServiceScopeBuilder {
  ServiceScopeComponent build();

  /**
   * The Service bound here is injectable in the built component. Set it before build().
   */
  ServiceScopeBuilder service(@BindsInstance Service service);
}

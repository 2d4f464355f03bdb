package com.mibenia.game;

import android.app.Activity;

import dagger.BindsInstance;
import dagger.Subcomponent;

import hiltbuilders.ActivityScopeBuilder;
import hiltcomponents.ActivityScopeComponent;

@Subcomponent.Builder
interface MibeNiaApplication_HiltComponents$ActivityC$Builder extends ActivityScopeBuilder {
  ActivityScopeComponent build();

  /**
   * The bound Activity becomes injectable inside the built component. It must be set before
   * build().
   */
  ActivityScopeBuilder activity(@BindsInstance Activity activity);
}

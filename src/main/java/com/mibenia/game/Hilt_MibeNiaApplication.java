/*
 * Base class for MibeNiaApplication that holds an ApplicationComponentManager built from
 * ApplicationComponent::new and injects the application's fields at the start of onCreate.
 */
package com.mibenia.game;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;

public abstract class Hilt_MibeNiaApplication extends Application implements GeneratedComponentManagerHolder {
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(ApplicationComponent::new);

  public boolean injected = false;

  public ApplicationComponentManager componentManager() {
    return applicationComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return applicationComponentManager().generatedComponent();
  }

  public final ApplicationComponentManager applicationComponentManager() {
    return componentManager;
  }

  public void hiltInternalInject() {
    // The injected flag turns later calls into no-ops, so injection happens at most once.
    if (!injected) {
      injected = true;
      ((MibeNiaApplication_GeneratedInjector) generatedComponent()).injectMibeNiaApplication((MibeNiaApplication) this);
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection precedes super.onCreate, so fields are set before Application.onCreate runs.
    hiltInternalInject();
    super.onCreate();
  }
}

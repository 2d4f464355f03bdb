package com.mibenia.game;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

/**
 * Every get() call returns a new RetainedLifecycleImpl. Callers that need one shared instance get it through
 * RetainedComponent.lazyFactory.
 */
public final class InstanceProvider implements dagger.internal.Provider<RetainedLifecycleImpl> {
  @Override // dagger.internal.Provider
  public final RetainedLifecycleImpl get() {
    return new RetainedLifecycleImpl();
  }
}

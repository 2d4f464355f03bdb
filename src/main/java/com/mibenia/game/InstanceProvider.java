package com.mibenia.game;

/**
 * Every get() call returns a new c8.f_2. Callers that need one shared instance get it through
 * RetainedComponent.lazyFactory.
 */
public final class InstanceProvider implements h8.c_2 {
  @Override // h8.c_2
  public final Object get() {
    return new c8.f_2();
  }
}

/*
 * Dagger factory for the key module's boolean entry. It holds no state, so one shared instance
 * from InstanceHolder serves every create call, and get returns KeyModule.provide, which is always
 * true.
 */
package com.mibenia.common.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class ConfigViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConfigViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConfigViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class creates the instance the first time create uses it.
   */
  public static final class InstanceHolder {
    static final ConfigViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfigViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

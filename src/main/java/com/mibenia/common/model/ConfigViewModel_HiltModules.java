package com.mibenia.common.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import z7.f_2;

/**
 * Registers ConfigViewModel with Hilt's view model lookup.
 */
@OriginatingElement(
    topLevelClass = ConfigViewModel.class
)
public final class ConfigViewModel_HiltModules {
  private ConfigViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(f_2.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts ConfigViewModel into the view model map under its class key, so the Hilt factory can
     * construct it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ConfigViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConfigViewModel vm);
  }

  @dagger.Module
  @InstallIn(z7.b_2.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adding the class to the key set marks it as a Hilt view model. The value itself is always
     * true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ConfigViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers ConfigViewModel with Hilt's view model lookup through two modules. One binds it into
 * the ViewModel map of the view model component, and the other adds its class key to the key set
 * of the activity-retained component.
 */
package com.mibenia.common.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

@OriginatingElement(
    topLevelClass = ConfigViewModel.class
)
public final class ConfigViewModel_HiltModules {
  private ConfigViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keyed lazily by class, so the map entry holds the class name instead of a loaded class
     * reference.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ConfigViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConfigViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ConfigViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Base class for MainActivity that wires it into Hilt: a lazily created ActivityComponentManager
 * supplies the generated component, inject runs once when the context becomes available, and
 * onCreate fetches the SavedStateHandleHolder that onDestroy clears. It also replaces the default
 * view-model factory with a HiltViewModelFactory built from the activity component's view-model
 * keys.
 */
package com.mibenia.game;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Map;
import java.util.Objects;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile so the unsynchronized null check in activityComponentManager sees a fully built
   * manager from another thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject so the generated injector runs at most once per instance.
   */
  public boolean injected = false;

  public Hilt_MainActivity() {
    // The listener fires inside the super.onCreate chain, so fields are injected by the time a
    // subclass's call to super.onCreate returns.
    addOnContextAvailableListener(context -> inject());
  }

  public Hilt_MainActivity(int contentLayoutId) {
    super(contentLayoutId);
    addOnContextAvailableListener(context -> inject());
  }

  public SavedStateHandleHolder savedStateHolder;

  public ActivityComponentManager componentManager() {
    return activityComponentManager();
  }

  public final ActivityComponentManager activityComponentManager() {
    // Double-checked locking: the lock is taken only while the manager is still null, and the
    // second check stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultProviderFactory = super.getDefaultViewModelProviderFactory();
    ActivityInjector activityComponent = (ActivityInjector) EntryPoints.get(this, DefaultViewModelFactories.ActivityEntryPoint.class);
    Map<Class<?>, Boolean> viewModelKeys = activityComponent.getViewModelKeys();
    ViewModelComponentBuilder viewModelComponentBuilder = new ViewModelComponentBuilder(activityComponent.application, activityComponent.retainedComponent);
    // requireNonNull throws NullPointerException if the superclass supplied no default factory.
    return new HiltViewModelFactory(viewModelKeys, Objects.requireNonNull(defaultProviderFactory), viewModelComponentBuilder);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity((MainActivity) this);
    }
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point inject has already used the component manager.
    savedStateHolder = activityComponentManager().getSavedStateHandleHolder();
    if (savedStateHolder.isInvalid()) {
      CreationExtras defaultExtras = this.getDefaultViewModelCreationExtras();
      // A holder that disallows extras throws instead of storing them (setExtras checks it). The
      // default extras are read before this check.
      savedStateHolder.setExtras(defaultExtras);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The null check covers an activity destroyed before onCreate assigned the holder.
    if (savedStateHolder != null) {
      savedStateHolder.clear();
    }
  }
}

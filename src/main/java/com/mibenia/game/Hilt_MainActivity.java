package com.mibenia.game;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.s2_2;

import java.util.Objects;

import extras.ViewModelCreationExtras;
import hiltfactories.ViewModelFactoryEntryPoint;
import hiltinternal.ComponentManager;
import hiltkeys.ViewModelKeyMap;
import hiltmanagers.ActivityComponentHolder;
import hiltmanagers.RetainedComponentHolder;
import hiltmanagers.RetainedComponentViewModel;
import hiltmanagers.RetainedViewModelFactory;
import hiltmanagers.SavedStateExtrasHolder;
import listeners.ContextAvailableCallback;
import reflection.ClassReferences;

public abstract class Hilt_MainActivity extends AppCompatActivity implements ComponentManager {
  public volatile ActivityComponentHolder componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_MainActivity() {
    // Both constructors register the same listener, so behaviour does not depend on which one
    // runs.
    addOnContextAvailableListener(new ContextAvailableCallback(this, 1));
  }

  public Hilt_MainActivity(int contentLayoutId) {
    super(contentLayoutId);
    addOnContextAvailableListener(new ContextAvailableCallback(this, 1));
  }

  public SavedStateExtrasHolder savedStateHolder;

  public ComponentManager componentManager() {
    return activityComponentManager();
  }

  public final ActivityComponentHolder activityComponentManager() {
    // The volatile field lets the unlocked read see a fully built holder. The second check inside
    // the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentHolder createComponentManager() {
    return new ActivityComponentHolder(this);
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  @Override
  public s2_2.c_2 getDefaultViewModelProviderFactory() {
    s2_2.c_2 defaultProviderFactory = super.getDefaultViewModelProviderFactory();
    ActivityComponentImpl activityComponent = (ActivityComponentImpl) kotlin.reflect.jvm.internal.impl.load.java.components.b_2.m(ViewModelFactoryEntryPoint.class, this);
    ViewModelKeyMap viewModelKeys = activityComponent.viewModelKeys();
    ViewModelCBuilder viewModelComponentBuilder = new ViewModelCBuilder(activityComponent.appComponent, activityComponent.retainedComponent);
    // requireNonNull makes a missing default factory fail here rather than later.
    return new dagger.hilt.android.internal.lifecycle.b_2(viewModelKeys, Objects.requireNonNull(defaultProviderFactory), viewModelComponentBuilder);
  }

  public void inject() {
    // The flag makes injectMainActivity run at most once per instance.
    if (!injected) {
      injected = true;
      ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity((MainActivity) this);
    }
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final RetainedComponentHolder componentContext = activityComponentManager().retainedHolder;
    RetainedComponentViewModel viewModel = (RetainedComponentViewModel) new s2_2(componentContext.storeOwner, new RetainedViewModelFactory(componentContext.factoryContext)).a(ClassReferences.kotlinClassOf(RetainedComponentViewModel.class));
    savedStateHolder = viewModel.savedStateHolder;
    // Extras are filled only when absent. onDestroy clears them, so each new activity instance
    // sets its own.
    if (savedStateHolder.extras == null) {
      ViewModelCreationExtras defaultExtras = this.getDefaultViewModelCreationExtras();
      // A holder that disallows extras throws instead of storing them. The default extras are read
      // before this check.
      if (!savedStateHolder.extrasAllowed) {
        throw new IllegalStateException("setExtras should only be called for an Activity that extends ComponentActivity");
      }
      savedStateHolder.extras = defaultExtras;
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // savedStateHolder is still null if onCreate failed before assigning it, so this check avoids
    // a NullPointerException on destroy.
    if (savedStateHolder != null) {
      savedStateHolder.extras = null;
    }
  }
}

package com.mibenia.game;

import hiltcomponents.ActivityScopeComponent;
import hiltfactories.ViewModelFactoryEntryPoint;
import hiltinternal.HiltComponent;

/**
 * Joins the injector and entry-point interfaces, so one component instance satisfies each of them.
 */
public abstract class MainActivityHiltBase implements MainActivity_GeneratedInjector,
    ActivityScopeComponent, ViewModelFactoryEntryPoint,
    dagger.hilt.android.internal.lifecycle.c_2,
    HiltComponent {
}

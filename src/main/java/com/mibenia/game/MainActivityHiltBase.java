/*
 * An empty abstract class combining MainActivity's injector with Hilt's activity component and
 * view-model entry points; the activity builder module lists it as its subcomponent.
 */
package com.mibenia.game;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public abstract class MainActivityHiltBase implements MainActivity_GeneratedInjector,
    ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
    dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    GeneratedComponent {
}

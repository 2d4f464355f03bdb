/*
 * Abstract type that gathers the Hilt fragment, service, view and view-with-fragment component
 * interfaces with GeneratedComponent, adding no members.
 */
package com.mibenia.game;

public abstract class BaseActivityComponent
        implements
        dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.internal.GeneratedComponent,
        dagger.hilt.android.components.ServiceComponent,
        dagger.hilt.android.components.ViewComponent,
        dagger.hilt.android.components.ViewWithFragmentComponent { }

package com.mibenia.game;

import hiltcomponents.RetainedScopeComponent;
import hiltinternal.HiltComponent;
import hiltmanagers.ActivityBuilderEntryPoint;
import hiltmanagers.RetainedLifecycleEntryPoint;

/**
 * Joins the retained component with both entry points, so one instance serves each of them.
 */
public abstract class ActivityRetainedComponentBase implements RetainedScopeComponent,
    ActivityBuilderEntryPoint, RetainedLifecycleEntryPoint, HiltComponent {
}

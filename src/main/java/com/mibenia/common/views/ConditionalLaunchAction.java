/*
 * Acts as a click handler that starts one CooldownSendRoutine coroutine per call in the captured
 * scope, passing it the show and send callbacks and three state holders, then returns without
 * waiting for it.
 */
package com.mibenia.common.views;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Builds a CooldownSendRoutine and launches it in scope only while enabled. enabled is fixed at
 * construction, so a change in it needs a new instance.
 */
public final class ConditionalLaunchAction implements Function0 {
    public final boolean enabled;
    public final CoroutineScope scope;
    public final Function1 onShow;
    public final Function1 onSend;
    /**
     * The three state holders go unchanged to every routine this instance launches, so successive
     * launches work on the same state objects.
     */
    public final MutableState busyState;
    public final MutableState shownState;
    public final MutableIntState countdownState;

    public ConditionalLaunchAction(boolean enabled, CoroutineScope scope, Function1 onShow, Function1 onSend, MutableState busyState, MutableState shownState, MutableIntState countdownState) {
        this.enabled = enabled;
        this.scope = scope;
        this.onShow = onShow;
        this.onSend = onSend;
        this.busyState = busyState;
        this.shownState = shownState;
        this.countdownState = countdownState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A disabled instance does nothing and still returns Unit, so it can be wired to a click
        // unconditionally.
        if (!this.enabled) {
            return Unit.INSTANCE;
        }
        CoroutineScope scope = this.scope;
        // The constant 90 is the second constructor argument of every routine launched here.
        CooldownSendRoutine cooldownSendRoutine = new CooldownSendRoutine(this.onShow, 90, this.onSend, this.busyState, this.shownState, this.countdownState);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, cooldownSendRoutine);
        return Unit.INSTANCE;
    }
}

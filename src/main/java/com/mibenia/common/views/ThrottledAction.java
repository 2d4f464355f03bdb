/*
 * Click handler that runs the wrapped action only when at least intervalMillis have passed since
 * the last accepted run, timed with SystemClock.elapsedRealtime. Unlike the conditional variant,
 * it has no enabled flag. The last-run time lives in a caller-supplied MutableLongState, so
 * handlers sharing it are throttled together. Both variant branches behave the same.
 */
package com.mibenia.common.views;

import android.os.SystemClock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThrottledAction implements Function0 {
    public final int variant;
    public final Function0 action;
    public final long intervalMillis;
    public final androidx.compose.runtime.MutableLongState lastClickState;

    public ThrottledAction(long intervalMillis, Function0 action, androidx.compose.runtime.MutableLongState lastClickState, int i) {
        this.variant = i;
        this.intervalMillis = intervalMillis;
        this.action = action;
        this.lastClickState = lastClickState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                long elapsedRealtime = SystemClock.elapsedRealtime();
                androidx.compose.runtime.MutableLongState lastClick = this.lastClickState;
                // With an interval of 1000 and a stored time of 5000, a call at 5999 is dropped
                // and one at 6000 runs; an interval of 0 or less lets every call through.
                if (elapsedRealtime - lastClick.getLongValue() >= this.intervalMillis) {
                    // The time is recorded before the action runs, so a throwing action still
                    // advances the stored time and a nested call from the action is throttled.
                    lastClick.setLongValue(elapsedRealtime);
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            default:
                long elapsedRealtime2 = SystemClock.elapsedRealtime();
                androidx.compose.runtime.MutableLongState lastClick2 = this.lastClickState;
                if (elapsedRealtime2 - lastClick2.getLongValue() >= this.intervalMillis) {
                    lastClick2.setLongValue(elapsedRealtime2);
                    this.action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}

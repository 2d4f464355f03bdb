/*
 * Click handler that runs the wrapped action only when enabled and when at least intervalMillis
 * have passed since the last accepted run. Time is measured with SystemClock.elapsedRealtime. The
 * last-run time lives in a MutableLongState supplied by the caller, so instances that share that
 * state are throttled together. The two variant branches behave the same.
 */
package com.mibenia.common.views;

import android.os.SystemClock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalThrottledAction implements Function0 {
    public final int variant;
    public final Function0 action;
    public final boolean enabled;
    public final long intervalMillis;
    /**
     * Owned by the caller; it is read and written here on every accepted click.
     */
    public final androidx.compose.runtime.MutableLongState lastClickState;

    public ConditionalThrottledAction(boolean enabled, long intervalMillis, Function0 action, androidx.compose.runtime.MutableLongState lastClickState, int i) {
        this.variant = i;
        this.enabled = enabled;
        this.intervalMillis = intervalMillis;
        this.action = action;
        this.lastClickState = lastClickState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // When disabled, the click is dropped and the stored time stays unchanged, so
                // re-enabling does not reset the interval.
                if (this.enabled) {
                    androidx.compose.runtime.MutableLongState lastClick = this.lastClickState;
                    // Worked case: with an interval of 500 and a stored time of 1000, a click at
                    // 1400 is dropped and a click at 1500 runs. An interval of 0 or less lets
                    // every enabled click through.
                    if (elapsedRealtime - lastClick.getLongValue() >= this.intervalMillis) {
                        // The time is stored before the action runs, so a nested call made by the
                        // action itself is throttled, and a throwing action still records the new
                        // time.
                        lastClick.setLongValue(elapsedRealtime);
                        this.action.invoke();
                    }
                }
                return Unit.INSTANCE;
            default:
                long elapsedRealtime2 = SystemClock.elapsedRealtime();
                if (this.enabled) {
                    androidx.compose.runtime.MutableLongState lastClick2 = this.lastClickState;
                    if (elapsedRealtime2 - lastClick2.getLongValue() >= this.intervalMillis) {
                        lastClick2.setLongValue(elapsedRealtime2);
                        this.action.invoke();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}

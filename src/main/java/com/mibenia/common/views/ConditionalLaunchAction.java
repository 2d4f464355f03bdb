package com.mibenia.common.views;

import lambdas.ComposeActionLambda;
import lambdas.ComposeValueLambda;

/**
 * Builds a CooldownSendRoutine and hands it to k_2.c only while enabled. enabled is fixed at
 * construction, so a change in it needs a new instance.
 */
public final class ConditionalLaunchAction implements ComposeActionLambda {
    public final boolean enabled;
    public final kotlinx.coroutines.q0_2 scope;
    public final ComposeValueLambda onShow;
    public final ComposeValueLambda onSend;
    public final androidx.compose.runtime.u3_2 busyState;
    public final androidx.compose.runtime.u3_2 shownState;
    public final androidx.compose.runtime.s3_2 countdownState;

    public ConditionalLaunchAction(boolean enabled, kotlinx.coroutines.q0_2 scope, ComposeValueLambda onShow, ComposeValueLambda onSend, androidx.compose.runtime.u3_2 busyState, androidx.compose.runtime.u3_2 shownState, androidx.compose.runtime.s3_2 countdownState) {
        this.enabled = enabled;
        this.scope = scope;
        this.onShow = onShow;
        this.onSend = onSend;
        this.busyState = busyState;
        this.shownState = shownState;
        this.countdownState = countdownState;
    }

    @Override // lambdas.ComposeActionLambda
    public final Object invoke() {
        if (!this.enabled) {
            return kotlin.s1.a;
        }
        kotlinx.coroutines.q0_2 scope = this.scope;
        // 90 is passed on every call and cannot be set from the constructor. The three state
        // holders are passed by reference, so the routine shares them with this action.
        CooldownSendRoutine cooldownSendRoutine = new CooldownSendRoutine(this.onShow, 90, this.onSend, this.busyState, this.shownState, this.countdownState, null);
        kotlinx.coroutines.k_2.c(scope, null, null, cooldownSendRoutine, 3);
        return kotlin.s1.a;
    }
}

/*
 * When invoked with two Float values, launches work on the stored scope through
 * kotlinx.coroutines.k_2.c and returns s1.a without waiting. The work is an o_2.a built from the
 * first Float, the stored float, the b2_2 spec and the v3.f_2 callback.
 */
package androidx.navigation3.ui;

import androidx.compose.animation.core.b2_2;

import kotlin.s1;

import kotlinx.coroutines.q0_2;

public final class n_2 implements r9.p_2 {
    public final b2_2 animationSpec;
    public final v3.f_2 onProgress;
    public final float value;
    public final q0_2 scope;
    public n_2(q0_2 scope, float value, b2_2 animationSpec, v3.f_2 onProgress) {
        this.scope = scope;
        this.value = value;
        this.animationSpec = animationSpec;
        this.onProgress = onProgress;
    }

    @Override // r9.p_2
    public final Object invoke(Object current, Object other) {
        float floatValue = ((Float) current).floatValue();
        ((Float) other).getClass();
        // The second Float is cast but not used. Only the first reaches o_2.a, placed ahead of the
        // stored float.
        o_2.a action = new o_2.a(floatValue, value, this.animationSpec, this.onProgress, null);
        kotlinx.coroutines.k_2.c(scope, null, null, action, 3);
        return s1.a;
    }
}

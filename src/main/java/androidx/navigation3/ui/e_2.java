/*
 * Stores ten arguments. When invoked with a y_2 and an Integer, it forwards them to c_2.b together
 * with the y_2 and flags from c5_2.a(1), then returns s1.a. The constructor's changed argument is
 * not kept, so every call passes the same flags however the object was built.
 */
package androidx.navigation3.ui;

import androidx.compose.runtime.c5_2;
import androidx.compose.runtime.y_2;
import androidx.compose.ui.b0_2;

import java.util.List;

import kotlin.s1;

public final class e_2 implements r9.p_2 {
    public final r9.p_2 content;
    public final androidx.compose.ui.f_2 alignment;
    public final b0_2 modifier;
    public final r9.a_2 onBack;
    public final r9.l_2 onPop;
    public final r9.l_2 onPush;
    public final r9.l_2 onTransition;
    public final v3.l_2 state;
    public final List items;
    public final List stack;

    public e_2(List items, b0_2 modifier, androidx.compose.ui.f_2 alignment, r9.a_2 onBack, List stack, v3.l_2 state, r9.l_2 onPop, r9.l_2 onPush, r9.p_2 content, r9.l_2 onTransition, int changed) {
        this.items = items;
        this.modifier = modifier;
        this.alignment = alignment;
        this.onBack = onBack;
        this.stack = stack;
        this.state = state;
        this.onPop = onPop;
        this.onPush = onPush;
        this.content = content;
        this.onTransition = onTransition;
    }

    @Override // r9.p_2
    public final Object invoke(Object composerArg, Object changedArg) {
        y_2 composer = (y_2) composerArg;
        ((Integer) changedArg).getClass();
        // The flags come from the constant 1 alone, and the Integer argument is only cast. A
        // second argument that is not an Integer throws ClassCastException before c_2.b runs.
        int changedFlags = c5_2.a(1);
        // Arguments go to c_2.b in constructor order, followed by the y_2 and the flags.
        c_2.b(items, modifier, alignment, onBack, stack, state, onPop, onPush, content, onTransition, composer, changedFlags);
        return s1.a;
    }
}

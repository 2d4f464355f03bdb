/*
 * Captures eight arguments plus an int. When invoked with a y_2 and an Integer, it passes them to
 * c_2.a with flags derived from the stored int, then returns s1.a. Unlike the e_2 call, the stored
 * value here feeds the flags.
 */
package androidx.navigation3.ui;

import androidx.compose.runtime.c5_2;
import androidx.compose.runtime.y_2;
import androidx.compose.ui.b0_2;

import java.util.ArrayList;

import kotlin.s1;

public final class f_2 implements r9.p_2 {
    public final int $$changed;
    public final r9.p_2 content;
    public final androidx.compose.ui.f_2 alignment;
    public final b0_2 modifier;
    public final r9.a_2 onBack;
    public final r9.l_2 onPop;
    public final r9.l_2 onPush;
    public final v3.l_2 state;
    public final ArrayList entries;

    public f_2(ArrayList entries, b0_2 modifier, androidx.compose.ui.f_2 alignment, v3.l_2 state, r9.l_2 onPop, r9.l_2 onPush, r9.p_2 content, r9.a_2 onBack, int changed) {
        this.entries = entries;
        this.modifier = modifier;
        this.alignment = alignment;
        this.state = state;
        this.onPop = onPop;
        this.onPush = onPush;
        this.content = content;
        this.onBack = onBack;
        this.$$changed = changed;
    }

    @Override // r9.p_2
    public final Object invoke(Object composerArg, Object changedArg) {
        y_2 composer = (y_2) composerArg;
        ((Integer) changedArg).getClass();
        // The stored int is OR-ed with 1 before c5_2.a, so a stored 6 gives c5_2.a(7) and a stored
        // 1 gives c5_2.a(1). The Integer argument is cast but not read.
        int changedFlags = c5_2.a(this.$$changed | 1);
        // onBack comes last among the captured values here, though the constructor takes it
        // eighth.
        c_2.a(entries, modifier, this.alignment, state, onPop, onPush, content, onBack, composer, changedFlags);
        return s1.a;
    }
}

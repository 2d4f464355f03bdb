/*
 * Renders a navigation3 runtime p_2 entry by calling its a with the y_2 and flags 0, gated on C.
 * Both kinds run identical code; s_2 kind 0 builds kind 0 and s_2 kind 4 builds kind 1.
 */
package androidx.navigation3.ui;

import androidx.compose.runtime.s1;
import androidx.compose.runtime.y_2;

public final class t_2 implements r9.p_2 {
    public final int kind;
    public final androidx.navigation3.runtime.p_2 entry;

    public t_2(androidx.navigation3.runtime.p_2 entry, int kind) {
        this.kind = kind;
        this.entry = entry;
    }

    @Override // r9.p_2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        androidx.navigation3.runtime.p_2 entry = this.entry;
        y_2 composer = (y_2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        kotlin.s1 unit = kotlin.s1.a;
        switch (kind) {
            case 0:
                s1 resumedLocal = u_2.a;
                // C gets bit 0 and whether (changed & 3) is not 2. With changed = 2 that is false,
                // so v() runs instead of entry.a; with changed = 3 it is true.
                if (composer.C(changed & 1, (changed & 3) != 2)) {
                    entry.a(composer, 0);
                } else {
                    composer.v();
                }
                return unit;
            default:
                // Same gate as kind 0, and entry.a always receives 0 as its flags, whatever
                // changed holds.
                if (composer.C(changed & 1, (changed & 3) != 2)) {
                    entry.a(composer, 0);
                } else {
                    composer.v();
                }
                return unit;
        }
    }
}

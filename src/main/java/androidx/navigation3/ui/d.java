/*
 * Holds a list and an integer selector. When invoked with selector 0, it passes the list to y0_2.W
 * and returns s1.a. With any other selector, it returns the result of k() on the list's first
 * element cast to kotlin.reflect.s_2.
 */
package androidx.navigation3.ui;

import java.util.List;

import kotlin.collections.y0_2;
import kotlin.s1;

import kotlinx.serialization.internal.q2_2;

public final class d implements r9.a_2 {
    public final int kind;
    public final List list;

    public d(List list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override // r9.a_2
    public final Object invoke() {
        int kind = this.kind;
        List list = this.list;
        s1 unit = s1.a;
        switch (kind) {
            case 0:
                // The list reaches y0_2.W only when it is non-null and is either not an s9.a_2 or
                // also an s9.e_2; otherwise nothing is called, and s1.a is still returned.
                if (list != null && (!(list instanceof s9.a_2) || (list instanceof s9.e_2))) {
                    y0_2.W(list);
                }
                return unit;
            case 1:
                List types = list;
                q2_2 serializationState = kotlinx.serialization.o_2.a;
                // Case 1 and the default case run the same steps, and get(0) fails on an empty
                // list.
                kotlin.reflect.s_2 firstType = (kotlin.reflect.s_2) types.get(0);
                return firstType.k();
            default:
                kotlinx.serialization.internal.q2_2 serializationState2 = kotlinx.serialization.o_2.a;
                return ((kotlin.reflect.s_2) list.get(0)).k();
        }
    }
}

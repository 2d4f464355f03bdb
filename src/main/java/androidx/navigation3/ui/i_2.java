/*
 * Packs one of two argument sets into shared Object slots, and invoke unpacks them by the kind the
 * constructor chose. Kind 0 forwards a v3.j_2, a k_2, a b0_2, an alignment, two r9.l_2 and an
 * r9.p_2 to c_2.c. Kind 1 forwards a title, a list, a selected value and three callbacks to
 * ItemSelectorDialog. Both derive their flags from the stored changed value OR 1 and return s1.a.
 */
package androidx.navigation3.ui;

import androidx.compose.runtime.c5_2;
import androidx.compose.runtime.y_2;
import androidx.compose.ui.b0_2;

import com.mibenia.common.views.SelectListDialogKt;

import java.util.List;

import kotlin.s1;

public final class i_2 implements r9.p_2 {
    /**
     * Picks the branch in invoke. The first constructor sets 0 and the second sets 1.
     */
    public final int kind;
    public final int changed;
    /**
     * Typed as kotlin.m_2 so it can hold an r9.p_2 for kind 0 or an r9.a_2 for kind 1; invoke
     * casts it back to match.
     */
    public final kotlin.m_2 callback;
    /**
     * The four Object slots mean different things per kind. Keep the casts in invoke in step with
     * what each constructor stores.
     */
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;
    public final r9.l_2 onEnter;
    public final r9.l_2 onExit;

    public i_2(v3.j_2 state, androidx.navigationevent.compose.k_2 eventState, b0_2 modifier, androidx.compose.ui.f_2 alignment, r9.l_2 onEnter, r9.l_2 onExit, r9.p_2 callback, int changed) {
        this.kind = 0;
        this.first = state;
        this.second = eventState;
        this.third = modifier;
        this.fourth = alignment;
        this.onEnter = onEnter;
        this.onExit = onExit;
        this.callback = callback;
        this.changed = changed;
    }

    public i_2(String title, List items, Object selected, r9.l_2 onEnter, r9.l_2 onExit, r9.l_2 content, r9.a_2 callback, int changed) {
        this.kind = 1;
        this.first = title;
        this.second = items;
        this.third = selected;
        this.onEnter = onEnter;
        this.onExit = onExit;
        // In this form, fourth holds the content r9.l_2 rather than an alignment, and third holds
        // the selected value.
        this.fourth = content;
        this.callback = callback;
        this.changed = changed;
    }

    @Override // r9.p_2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                v3.j_2 state = (v3.j_2) this.first;
                androidx.navigationevent.compose.k_2 eventState = (androidx.navigationevent.compose.k_2) this.second;
                b0_2 modifier = (b0_2) this.third;
                androidx.compose.ui.f_2 alignment = (androidx.compose.ui.f_2) this.fourth;
                r9.p_2 callbackContent = (r9.p_2) this.callback;
                y_2 composer = (y_2) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags = c5_2.a(this.changed | 1);
                c_2.c(state, eventState, modifier, alignment, this.onEnter, this.onExit, callbackContent, composer, changedFlags);
                return s1.a;
            // Any kind other than 0 lands here, and third is passed on without a cast.
            default:
                String title = (String) this.first;
                List items = (List) this.second;
                r9.l_2 valueCallback = (r9.l_2) this.fourth;
                r9.a_2 actionCallback = (r9.a_2) this.callback;
                y_2 composer2 = (y_2) composerArg;
                ((Integer) changedArg).getClass();
                // Arguments go in this order: title, items, selected, onEnter, onExit, the r9.l_2
                // from fourth, the r9.a_2 from callback, then the composer and flags.
                SelectListDialogKt.ItemSelectorDialog(title, items, this.third, this.onEnter, this.onExit, valueCallback, actionCallback, composer2, c5_2.a(this.changed | 1));
                return s1.a;
        }
    }
}

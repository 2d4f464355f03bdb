package com.mibenia.common.dialog_views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mibenia.common.views.ListPickerDialogKt;

import java.util.List;

import kotlin.Unit;

import r9.a_2;
import r9.l_2;
import r9.p_2;
import r9.q_2;

/**
 * One class serves two composables. Kind fixes how the Object fields are cast in invoke.
 */
public final class DialogSectionLambda implements p_2 {
    public final int kind;
    public final Object subject;
    public final String text;
    public final Object detail;
    public final Object primary;
    public final Object secondary;
    public final a_2 action;

    /**
     * Shape for HintContent: kind is always 0 and the trailing int is ignored.
     */
    public DialogSectionLambda(
            DialogType dialogType,
            String text,
            String detail,
            String primary,
            PasswordPageSingletons secondary,
            a_2 action,
            int i) {
        this.kind = 0;
        this.subject = dialogType;
        this.text = text;
        this.detail = detail;
        this.primary = primary;
        this.secondary = secondary;
        this.action = action;
    }

    /**
     * Shape for ListPickerDialog: kind is always 1 and the trailing int is ignored. Here detail,
     * primary and secondary hold functions rather than strings.
     */
    public DialogSectionLambda(
            String text, List list, q_2 detailFn, l_2 primaryFn, l_2 secondaryFn, a_2 action, int i) {
        this.kind = 1;
        this.subject = list;
        this.text = text;
        this.detail = detailFn;
        this.primary = primaryFn;
        this.secondary = secondaryFn;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts below must match the constructor that set kind. Mixing the two shapes throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                DialogType dialogType = (DialogType) this.subject;
                String str = (String) this.detail;
                String str2 = (String) this.primary;
                PasswordPageSingletons passwordPageSingletons = (PasswordPageSingletons) this.secondary;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                HintContentKt.HintContent(dialogType, this.text, str, str2, passwordPageSingletons, this.action, composer, changed);
                return Unit.INSTANCE;
            // Only kind 1 reaches here.
            default:
                List list = (List) this.subject;
                q_2 detailFn = (q_2) this.detail;
                l_2 primaryFn = (l_2) this.primary;
                l_2 secondaryFn = (l_2) this.secondary;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ListPickerDialogKt.ListPickerDialog(this.text, list, detailFn, primaryFn, secondaryFn, this.action, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}

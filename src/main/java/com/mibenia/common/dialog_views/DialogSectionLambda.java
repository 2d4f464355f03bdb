/*
 * Renders one of two dialog bodies from values captured at construction: kind 0 draws HintContent
 * and kind 1 draws ListPickerDialog. The Object fields are shared by both layouts and get their
 * real types back only through casts in invoke, so the constructor used decides both the kind and
 * what each field holds.
 */
package com.mibenia.common.dialog_views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mibenia.common.views.ListPickerDialogKt;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DialogSectionLambda implements Function2 {
    public final int kind;
    /**
     * Holds a DialogStatus for kind 0 and a List for kind 1; detail, primary and secondary
     * likewise switch between String or BottomButton values and function values.
     */
    public final Object subject;
    public final String text;
    public final Object detail;
    public final Object primary;
    public final Object secondary;
    public final Function0 action;

    public DialogSectionLambda(
            DialogStatus dialogType,
            String text,
            String detail,
            String primary,
            BottomButton secondary,
            Function0 action,
            int i) {
        // The kind is fixed here so that invoke casts the fields back to the String and
        // BottomButton types stored by this constructor.
        this.kind = 0;
        this.subject = dialogType;
        this.text = text;
        this.detail = detail;
        this.primary = primary;
        this.secondary = secondary;
        this.action = action;
    }

    public DialogSectionLambda(
            String text, List list, Function3 detailFn, Function1 primaryFn, Function1 secondaryFn, Function0 action, int i) {
        // Kind 1 makes invoke read the fields as a List plus one Function3 and two Function1
        // values; a field of any other type fails those casts with ClassCastException.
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
        switch (this.kind) {
            case 0:
                DialogStatus dialogType = (DialogStatus) this.subject;
                String str = (String) this.detail;
                String str2 = (String) this.primary;
                BottomButton bottomButton = (BottomButton) this.secondary;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming changed value is unboxed and dropped, so a null throws, and the
                // composable gets the fixed flag from updateChangedFlags(1).
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                HintContentKt.HintContent(dialogType, this.text, str, str2, bottomButton, this.action, composer, changed);
                return Unit.INSTANCE;
            default:
                List list = (List) this.subject;
                Function3 detailFn = (Function3) this.detail;
                Function1 primaryFn = (Function1) this.primary;
                Function1 secondaryFn = (Function1) this.secondary;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ListPickerDialogKt.ListPickerDialog(this.text, list, detailFn, primaryFn, secondaryFn, this.action, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}

package com.mibenia.common.views;


import kotlin.jvm.functions.Function2;

/**
 * The constructor picks the kind. With a changed value it renders RangeSelector around content.
 * Without one it forwards the code and message to content.
 */
public final class SwitchVerifyLambda implements Function2 {
    public final int kind;
    public final Function2 content;

    public SwitchVerifyLambda(Function2 content, int changed) {
        kind = 0;
        this.content = content;
    }

    public SwitchVerifyLambda(Function2 content) {
        kind = 1;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                ((Number) second).intValue();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                RangeSelectorKtKt.RangeSelector(content, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            default:
                // In this branch first must be an Integer and second a String, not a composer and
                // flag. Other types throw ClassCastException.
                return content.invoke((Integer) first, (String) second);
        }
    }
}

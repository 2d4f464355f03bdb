package com.mibenia.common.views;

import com.mibenia.login_register.kyc_verify.vm.KYCVerifyVM;

import lambdas.ComposeLambda2;

/**
 * The constructor picks the kind. With a changed value it renders RangeSelector around content.
 * Without one it forwards to KYCVerifyVM.invokeCallback.
 */
public final class SwitchVerifyLambda implements ComposeLambda2 {
    public final int kind;
    public final ComposeLambda2 content;

    public SwitchVerifyLambda(ComposeLambda2 content, int changed) {
        kind = 0;
        this.content = content;
    }

    public SwitchVerifyLambda(ComposeLambda2 content) {
        kind = 1;
        this.content = content;
    }

    @Override // lambdas.ComposeLambda2
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                androidx.compose.runtime.y_2 composer = (androidx.compose.runtime.y_2) first;
                ((Number) second).intValue();
                int updatedFlags = androidx.compose.runtime.c5_2.a(1);
                RangeSelectorKt.RangeSelector(content, composer, updatedFlags);
                return kotlin.s1.a;
            default:
                // In this branch first must be an Integer and second a String, not a composer and
                // flag. Other types throw ClassCastException.
                return KYCVerifyVM.invokeCallback(content, (Integer) first, (String) second);
        }
    }
}

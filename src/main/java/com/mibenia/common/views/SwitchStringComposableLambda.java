package com.mibenia.common.views;

import lambdas.ComposeLambda2;

/**
 * variant picks the target. 0 renders text as ErrorText, and any other value renders it as a KYC
 * SectionTitle.
 */
public final class SwitchStringComposableLambda implements ComposeLambda2 {
    public final int variant;
    public final String text;

    public SwitchStringComposableLambda(String text, int changed, int variant) {
        this.variant = variant;
        this.text = text;
    }

    @Override // lambdas.ComposeLambda2
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = variant;
        androidx.compose.runtime.y_2 composer = (androidx.compose.runtime.y_2) composerArg;
        ((Number) changedArg).intValue();
        // Any variant other than 0, including negatives, falls into the SectionTitle branch. Each
        // branch passes its own fixed flag constant.
        switch (mode) {
            case 0:
                int errorFlags = androidx.compose.runtime.c5_2.a(7);
                ErrorTextKt.ErrorText(text, composer, errorFlags);
                return kotlin.s1.a;
            default:
                int titleFlags = androidx.compose.runtime.c5_2.a(1);
                com.mibenia.login_register.kyc_verify.views.KycVerifyFillInfoScreen.SectionTitle(text, composer, titleFlags);
                return kotlin.s1.a;
        }
    }
}

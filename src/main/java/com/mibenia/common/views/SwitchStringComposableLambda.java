/*
 * Renders one captured string through one of two composables chosen by variant: 0 sends it to
 * ErrorTextKtKt.ErrorText, any other value to KycVerifyFillInfoScreenKt.SectionTitle in the
 * kyc_verify package. The text is passed unchanged, and variant is fixed at construction.
 */
package com.mibenia.common.views;

import kotlin.jvm.functions.Function2;

public final class SwitchStringComposableLambda implements Function2 {
    public final int variant;
    public final String text;

    public SwitchStringComposableLambda(String text, int changed, int variant) {
        this.variant = variant;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (mode) {
            case 0:
                // The two branches use different fixed bitmasks, 7 here and 1 for the title, so
                // moving text between them changes the flags too.
                int errorFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                ErrorTextKtKt.ErrorText(text, composer, errorFlags);
                return kotlin.Unit.INSTANCE;
            default:
                int titleFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                com.mibenia.login_register.kyc_verify.views.KycVerifyFillInfoScreenKt.SectionTitle(text, composer, titleFlags);
                return kotlin.Unit.INSTANCE;
        }
    }
}

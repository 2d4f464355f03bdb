/*
 * Compose content lambda that draws one of three KYC result bodies with the Modifier captured at
 * construction. Variant 0 draws SuccessContent, 1 draws RejectedContent, and any other value draws
 * FailedContent. The composer is the first argument, and the second must be a boxed Integer.
 */
package com.mibenia.login_register.kyc_verify.views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierContentLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;

    /**
     * The last argument becomes variant, so passing 2 or higher yields FailedContent.
     */
    public ModifierContentLambda(Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                {
                    // Passing 1 sets only bit 0 of the changed mask before updateChangedFlags;
                    // every branch uses this same value.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    KycVerifyScreensKt.SuccessContent(this.modifier, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    KycVerifyScreensKt.RejectedContent(this.modifier, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    KycVerifyScreensKt.FailedContent(this.modifier, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}

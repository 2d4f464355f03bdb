/*
 * Two-argument callback bound to one KycVerifyFillInfoVM. Variants 0, 1 and 2 act as Compose
 * content: they take a composer and a boxed Integer and draw the nationality picker, the
 * salary-source section or the work-nature section. Every other variant treats the arguments as an
 * int code and a String and forwards them to onZolosBehindVerifyError.
 */
package com.mibenia.login_register.kyc_verify.views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mibenia.login_register.kyc_verify.vm.KycVerifyFillInfoVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KycFillInfoContentLambda implements Function2 {
    public final int variant;
    public final KycVerifyFillInfoVM vm;

    /**
     * This constructor fixes variant at 3, which falls to the error-forwarding branch.
     */
    public KycFillInfoContentLambda(KycVerifyFillInfoVM kycVerifyFillInfoVM) {
        this.variant = 3;
        this.vm = kycVerifyFillInfoVM;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        if (i == 2) {
            Composer composer = (Composer) obj;
            ((Integer) obj2).getClass();
            // 9 sets bits 0 and 3 of the mask handed to updateChangedFlags; the other content
            // branches use the same value.
            int changed = RecomposeScopeImplKt.updateChangedFlags(9);
            WorkNatureSectionKt.WorkNatureContent(this.vm, composer, changed);
            return Unit.INSTANCE;
        } else if (i == 1) {
            Composer composer2 = (Composer) obj;
            ((Integer) obj2).getClass();
            int changed = RecomposeScopeImplKt.updateChangedFlags(9);
            SalarySourceSectionKt.SalarySourceContent(this.vm, composer2, changed);
            return Unit.INSTANCE;
        } else if (i != 0) {
            // On this path the first argument must be a non-null Integer and the second a String.
            KycVerifyFillInfoVM.Companion.onZolosBehindVerifyError(this.vm, ((Integer) obj).intValue(), (String) obj2);
            return Unit.INSTANCE;
        } else {
            Composer composer3 = (Composer) obj;
            ((Integer) obj2).getClass();
            int changed = RecomposeScopeImplKt.updateChangedFlags(9);
            NationalityPickerKt.NationalityPicker(this.vm, composer3, changed);
            return Unit.INSTANCE;
        }
    }

    /**
     * Only the last argument selects the variant, so 0 to 2 give content and any other value gives
     * the error callback.
     */
    public KycFillInfoContentLambda(KycVerifyFillInfoVM kycVerifyFillInfoVM, int i, int i2) {
        this.variant = i2;
        this.vm = kycVerifyFillInfoVM;
    }
}

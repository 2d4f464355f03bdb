/*
 * Composable lambda that dispatches by variant to one of five targets: an image cropper, a
 * clickable surface, a snack bar, a snack bar dialog, or a captcha view. On each call it casts the
 * three untyped captures to that target's parameter types, so the meaning of content, action and
 * state changes with the variant. Two extra constructors fix the variant at 3 and 1 and take typed
 * arguments, giving those branches compile-time type checks.
 */
package com.mibenia.common.views;

import android.graphics.Bitmap;

import com.mibenia.common.utils.MessageType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiContentLambda implements Function2 {
    public final int variant;
    public final Object action;
    public final Object content;
    public final Object state;

    /**
     * General constructor: i2 selects the variant, and the captures must match the types that
     * variant casts to, or invoke throws ClassCastException.
     */
    public MultiContentLambda(Object content, Object action, Object state, int i, int i2) {
        this.variant = i2;
        this.content = content;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The constant 1 is shared by the snack bar and captcha branches as their mask input.
        int i = 1;
        switch (this.variant) {
            case 0:
                int a = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
                ImagePickerScreenKt.ImageCropper((Bitmap) this.content, (Function0) this.action, (Function1) this.state, (androidx.compose.runtime.Composer) composer, a);
                return Unit.INSTANCE;
            case 1:
                int a2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073);
                // Here content carries a RoundedCornerShape and is passed second, after the
                // action.
                PasswordHintMessage.ClickableSurface((Function0) this.action, (androidx.compose.foundation.shape.RoundedCornerShape) this.content, (Function2) this.state, (androidx.compose.runtime.Composer) composer, a2);
                return Unit.INSTANCE;
            case 2:
                int a3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i);
                // In this branch the action slot carries a Modifier rather than a callback.
                SnackBarKtKt.SnackBar((String) this.content, (androidx.compose.ui.Modifier) this.action, (MessageType) this.state, (androidx.compose.runtime.Composer) composer, a3, 0);
                return Unit.INSTANCE;
            case 3:
                int a4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
                // SnackBarDialog takes the message type before the action, the same order as the
                // typed constructor below.
                SnackBarKtKt.SnackBarDialog((String) this.content, (MessageType) this.state, (Function0) this.action, (androidx.compose.runtime.Composer) composer, a4);
                return Unit.INSTANCE;
            default:
                int a5 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i);
                // Both content and action are Strings here, and state is the Function1 callback.
                CloudflareCaptchaConfigKt.CloudflareCaptchaView((String) this.content, (String) this.action, (Function1) this.state, (androidx.compose.runtime.Composer) composer, a5, 0);
                return Unit.INSTANCE;
        }
    }

    /**
     * Typed constructor for the snack bar dialog branch, fixing variant 3.
     */
    public MultiContentLambda(String content, MessageType state, Function0 action, int i) {
        this.variant = 3;
        this.content = content;
        this.state = state;
        this.action = action;
    }

    /**
     * Typed constructor for the clickable surface branch, fixing variant 1.
     */
    public MultiContentLambda(Function0 action, androidx.compose.foundation.shape.RoundedCornerShape content, Function2 state, int i) {
        this.variant = 1;
        this.action = action;
        this.content = content;
        this.state = state;
    }
}

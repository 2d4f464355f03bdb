/*
 * Composable lambda that re-invokes one of two throttled button composables with the captured
 * action, value, enabled flag and content. Variant 0 draws ThrottleIconButton, and any other value
 * draws ThrottleTextButton. Both branches pass the same constant mask through updateChangedFlags
 * and 0 as the last argument.
 */
package com.mibenia.common.views;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContentLambda implements Function2 {
    public final int variant;
    public final Function0 action;
    public final Function2 content;
    public final boolean enabled;
    public final long value;

    public ButtonContentLambda(Function0 action, long value, boolean enabled, Function2 content, int i, int i2) {
        // The last constructor argument, not the fifth, selects the branch in invoke.
        this.variant = i2;
        this.action = action;
        this.value = value;
        this.enabled = enabled;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                Function2 composableContent = this.content;
                ((Number) changed).intValue();
                int a = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073);
                ThrottleClickableKtKt.ThrottleIconButton(this.action, this.value, this.enabled, composableContent, (androidx.compose.runtime.Composer) composer, a, 0);
                return Unit.INSTANCE;
            default:
                ((Number) changed).intValue();
                int a2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073);
                // Same call shape as the icon branch, except that content is read straight from
                // the field.
                ThrottleClickableKtKt.ThrottleTextButton(this.action, this.value, this.enabled, this.content, (androidx.compose.runtime.Composer) composer, a2, 0);
                return Unit.INSTANCE;
        }
    }
}

/*
 * When invoked with a composer, draws a Divider in the stored color. It passes a fixed mask of 1
 * through updateChangedFlags and 0 as the last argument.
 */
package com.mibenia.common.views;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressContent implements Function2 {
    /**
     * A color packed as a long, the form Compose uses for Color.
     */
    public final long color;
    public final int progress;

    public ProgressContent(int i, int progress, long color) {
        this.color = color;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composerInstance = (androidx.compose.runtime.Composer) composer;
        ((Number) changed).intValue();
        // The incoming changed value is unboxed and discarded; the mask comes from the constant 1.
        DividerKtKt.Divider(this.color, composerInstance, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), 0);
        return Unit.INSTANCE;
    }
}

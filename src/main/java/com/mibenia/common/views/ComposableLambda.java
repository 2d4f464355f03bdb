/*
 * Holds five untyped captures and, on invoke, casts them to the parameter types of one of two
 * composables: ImagePicker for variant 0, and ConfigWebPage for any other value. The captures must
 * match the chosen branch, or a cast throws ClassCastException. For example, variant 0 needs
 * target to be a Modifier and first to be a Function0. Each branch passes its own constant through
 * updateChangedFlags.
 */
package com.mibenia.common.views;

import com.mibenia.common.model.ConfigViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableLambda implements Function2 {
    public final int variant;
    /**
     * The meaning of first, second and third depends on the variant; in the ConfigWebPage branch
     * all three are Strings.
     */
    public final Object first;
    public final Object second;
    public final Object target;
    public final Object third;
    public final Object viewModel;

    public ComposableLambda(Object target, Object first, Object second, Object third, Object viewModel, int i, int i2) {
        this.variant = i2;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                // In this branch the viewModel slot carries a Function3, not a view model.
                ImagePickerScreenKt.ImagePicker((androidx.compose.ui.Modifier) this.target, (Function0) this.first, (Function1) this.second, (Function2) this.third, (Function3) this.viewModel, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(27655));
                return Unit.INSTANCE;
            default:
                // ConfigWebPage also receives 0 as a trailing argument, which the ImagePicker call
                // does not take.
                ConfigWebPageKt.ConfigWebPage((androidx.compose.animation.core.w2_2) this.target, (String) this.first, (String) this.second, (String) this.third, (ConfigViewModel) this.viewModel, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
        }
    }
}

/*
 * A Compose recomposition lambda for a web-view screen, keeping an animation spec, title,
 * subtitle, modifier, WebViewHolder, an enabled flag, five one-argument callbacks and one
 * three-argument callback. On invoke it casts the composer, unboxes and drops the incoming changed
 * value, derives flags from the stored changedBits, and ends the call with two zero masks.
 */
package com.mibenia.common.views;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

/**
 * Replays WebViewContentKt.WebViewContent with the twelve captured arguments in constructor order.
 * There is no kind switch, so every instance makes the same call.
 */
public final class SettingsFormContent implements Function2 {
    public final androidx.compose.animation.core.w2_2 animationSpec;
    public final String title;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Passed fourth, between modifier and subtitle, as the WebViewHolder argument.
     */
    public final WebViewHolder style;
    public final String subtitle;
    public final boolean enabled;
    public final Function1 onDismissRequest;
    public final Function1 onPageStarted;
    public final Function1 onPageFinished;
    public final Function1 onClose;
    public final Function1 onUrlChange;
    public final Function3 onPrimaryClick;
    /**
     * The only stored int; WebViewContent's two trailing ints are always 0, whatever this holds.
     */
    public final int changedBits;

    /**
     * Parameters arrive in WebViewContent's argument order, so adding a parameter means updating
     * this constructor, the field list and the call together.
     */
    public SettingsFormContent(androidx.compose.animation.core.w2_2 animationSpec, String title, androidx.compose.ui.Modifier modifier, WebViewHolder style, String subtitle, boolean enabled, Function1 onDismissRequest, Function1 onPageStarted, Function1 onPageFinished, Function1 onClose, Function1 onUrlChange, Function3 onPrimaryClick, int changedBits) {
        this.animationSpec = animationSpec;
        this.title = title;
        this.modifier = modifier;
        this.style = style;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.onDismissRequest = onDismissRequest;
        this.onPageStarted = onPageStarted;
        this.onPageFinished = onPageFinished;
        this.onClose = onClose;
        this.onUrlChange = onUrlChange;
        this.onPrimaryClick = onPrimaryClick;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // A non-Composer first argument throws ClassCastException, and a null or non-Integer
        // second argument fails at the unboxing on the next line.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        androidx.compose.animation.core.w2_2 animationSpec = this.animationSpec;
        String title = this.title;
        androidx.compose.ui.Modifier modifier = this.modifier;
        WebViewHolder style = this.style;
        String subtitle = this.subtitle;
        boolean enabled = this.enabled;
        Function1 onDismissRequest = this.onDismissRequest;
        Function1 onPageStarted = this.onPageStarted;
        Function1 onPageFinished = this.onPageFinished;
        Function1 onClose = this.onClose;
        Function1 onUrlChange = this.onUrlChange;
        Function3 onPrimaryClick = this.onPrimaryClick;
        // Example: changedBits 2 gives 3 and 3 stays 3; the lowest bit is always set when the
        // flags are rebuilt.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        // Argument order must match WebViewContent's parameter list exactly. The five
        // Function1 callbacks share a type, so swapping two of them still compiles.
        WebViewContentKt.WebViewContent(animationSpec, title, modifier, style, subtitle, enabled, onDismissRequest, onPageStarted, onPageFinished, onClose, onUrlChange, onPrimaryClick, composer, changedFlags, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}

package com.mibenia.common.views;

import lambdas.ComposeLambda2;
import lambdas.ComposeLambda3;
import lambdas.ComposeValueLambda;

/**
 * Replays ConfigWebPage.WebViewContent with the twelve captured arguments in constructor order.
 * There is no kind switch, so every instance makes the same call.
 */
public final class SettingsFormContent implements ComposeLambda2 {
    public final androidx.compose.animation.core.w2_2 animationSpec;
    public final String title;
    public final androidx.compose.ui.b0_2 modifier;
    public final WebViewHolder style;
    public final String subtitle;
    public final boolean enabled;
    public final ComposeValueLambda onDismissRequest;
    public final ComposeValueLambda onPageStarted;
    public final ComposeValueLambda onPageFinished;
    public final ComposeValueLambda onClose;
    public final ComposeValueLambda onUrlChange;
    public final ComposeLambda3 onPrimaryClick;
    public final int changedBits;

    public SettingsFormContent(androidx.compose.animation.core.w2_2 animationSpec, String title, androidx.compose.ui.b0_2 modifier, WebViewHolder style, String subtitle, boolean enabled, ComposeValueLambda onDismissRequest, ComposeValueLambda onPageStarted, ComposeValueLambda onPageFinished, ComposeValueLambda onClose, ComposeValueLambda onUrlChange, ComposeLambda3 onPrimaryClick, int changedBits) {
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

    @Override // lambdas.ComposeLambda2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.y_2 composer = (androidx.compose.runtime.y_2) composerArg;
        ((Integer) changedArg).intValue();
        androidx.compose.animation.core.w2_2 animationSpec = this.animationSpec;
        String title = this.title;
        androidx.compose.ui.b0_2 modifier = this.modifier;
        WebViewHolder style = this.style;
        String subtitle = this.subtitle;
        boolean enabled = this.enabled;
        ComposeValueLambda onDismissRequest = this.onDismissRequest;
        ComposeValueLambda onPageStarted = this.onPageStarted;
        ComposeValueLambda onPageFinished = this.onPageFinished;
        ComposeValueLambda onClose = this.onClose;
        ComposeValueLambda onUrlChange = this.onUrlChange;
        ComposeLambda3 onPrimaryClick = this.onPrimaryClick;
        // Stored changed bits are passed on with bit 0 always set, so 4 becomes 5. The caller's
        // changedArg does not reach WebViewContent.
        int changedFlags = androidx.compose.runtime.c5_2.a(this.changedBits | 1);
        // Argument order must match WebViewContent's parameter list exactly. The five
        // ComposeValueLambda callbacks share a type, so swapping two of them still compiles.
        ConfigWebPage.WebViewContent(animationSpec, title, modifier, style, subtitle, enabled, onDismissRequest, onPageStarted, onPageFinished, onClose, onUrlChange, onPrimaryClick, composer, changedFlags);
        return kotlin.s1.a;
    }
}

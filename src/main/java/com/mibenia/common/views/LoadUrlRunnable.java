package com.mibenia.common.views;

import android.webkit.WebView;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

/** Kind 0 hands the URL to the callback held in a state; kind 1 loads it into the holder's WebView. */
public final class LoadUrlRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final String url;

    /**
     * owner must be a state whose value is a Function1. run() casts it, and any other
     * value throws ClassCastException.
     */
    public LoadUrlRunnable(String url, State owner) {
        kind = 0;
        this.url = url;
        this.owner = owner;
    }

    public LoadUrlRunnable(WebViewHolder webViewHolder, String url) {
        kind = 1;
        owner = webViewHolder;
        this.url = url;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = kind;
        String target = url;
        Object holder = owner;
        switch (mode) {
            case 0:
                State callbackState = (State) holder;
                String appId = CloudflareCaptchaConfigKt.getCloudflareAppId();
                ((Function1) callbackState.getValue()).invoke(target);
                return;
            default:
                // The WebView may still be null when this runs. In that case the URL is dropped
                // silently, not queued for later.
                WebView webView = ((WebViewHolder) holder).getWebView();
                if (webView != null) {
                    webView.loadUrl(target);
                    return;
                }
                return;
        }
    }
}

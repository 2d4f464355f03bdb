/*
 * Stand-in for the H5 web container's page, part of the vendor ID-verification SDK, which can't be had: the
 * activity, its WebView and the JS bridge that serves it.
 */
package com.drabelio.webcontainer.web;

import android.app.Activity;
import android.webkit.WebView;

import com.drabelio.webcontainer.bridge.IDrabelioJSBridge;

public class H5Page {
    private final Activity mActivity;
    private final WebView mWebView;
    private final IDrabelioJSBridge mBridge;

    public H5Page(Activity activity, WebView webView, IDrabelioJSBridge bridge) {
        mActivity = activity;
        mWebView = webView;
        mBridge = bridge;
    }

    public Activity getActivity() {
        return mActivity;
    }

    public WebView getWebView() {
        return mWebView;
    }

    public IDrabelioJSBridge getBridge() {
        return mBridge;
    }
}

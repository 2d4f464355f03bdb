/*
 * Links native code with JavaScript running in web pages. Page calls arrive as BridgeEvents in
 * callNative, which stores each event under its callback and runs the matching plugin on the main
 * thread; a plugin's result comes back through callBackWeb, which uses the stored event for the
 * client id and the target page. The other methods push "call" messages into a page. Each message
 * is a JSON object that is serialized, quoted again as a JSON string, and passed to the page
 * bridge's _invokeJS through a javascript: URL.
 */
package com.drabelio.webcontainer.bridge.impl;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drabelio.webcontainer.H5Log;
import com.drabelio.webcontainer.WebContainerKit;
import com.drabelio.webcontainer.bridge.IBridgeCallback;
import com.drabelio.webcontainer.bridge.IDrabelioJSBridge;
import com.drabelio.webcontainer.event.BridgeEvent;
import com.drabelio.webcontainer.mgr.H5PluginManager;
import com.drabelio.webcontainer.util.H5Utils;
import com.drabelio.webcontainer.web.H5Page;

import java.util.HashMap;

public class DrabelioJSBridgeImpl implements IDrabelioJSBridge {
    private static final String TAG = "DrabelioJSBridgeImpl";
    private static final String INVOKE_JS = "AlipayJSBridge._invokeJS(%s)";
    /**
     * Pending calls, keyed by the callback a plugin answers through; every access locks on the map
     * itself.
     */
    private HashMap<IBridgeCallback, BridgeEvent> bridgeEvents = new HashMap<>();

    @Override
    public void callBackToFun(H5Page h5Page, String function) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("msgType", "call");
        jsonObject.put("func", function);
        // The JSON text is encoded a second time as a string literal, so the page gets one escaped
        // argument: {"func":"x"} becomes "{\"func\":\"x\"}".
        String jsCode = "AlipayJSBridge._invokeJS(" + JSON.toJSONString(jsonObject.toJSONString()) +
                ")";
        try {
            H5Log.d(TAG, "executeJavascript " + jsCode);
            if (h5Page != null) {
                // A javascript: URL runs the code inside the page; any exception is logged, not
                // thrown.
                h5Page.getWebView().loadUrl("javascript:" + jsCode);
            } else {
                H5Log.e(TAG, "error webView is gone");
            }
        } catch (Exception e) {
            H5Log.e(TAG, "executeJavascript exception", e);
        }
    }

    @Override
    public void callBackGesture(H5Page h5Page) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("msgType", "call");
        jsonObject.put("func", "back");
        String jsCode = "AlipayJSBridge._invokeJS(" + JSON.toJSONString(jsonObject.toJSONString()) +
                ")";
        try {
            H5Log.d(TAG, "executeJavascript " + jsCode);
            if (h5Page != null) {
                h5Page.getWebView().loadUrl("javascript:" + jsCode);
            } else {
                H5Log.e(TAG, "error webView is gone");
            }
        } catch (Exception e) {
            H5Log.e(TAG, "executeJavascript exception", e);
        }
    }

    /**
     * Set by release and never cleared; from then on callBackWeb and onResume return at once.
     */
    private boolean isRelease;

    @Override
    public void callBackWeb(final BridgeCallbackImpl callback, JSONObject object) {
        if (isRelease || object == null) {
            H5Log.d(TAG, "call Web error info isRelease " + isRelease + " event " + object);
            return;
        }

        final BridgeEvent event;
        // Lookup and removal happen under one lock, so a one-shot callback is handed out only once
        // even if it is answered twice. Keep-callbacks stay in the map for later results.
        synchronized (bridgeEvents) {
            event = this.bridgeEvents.get(callback);
            if (event != null && !event.data.isKeep()) {
                this.bridgeEvents.remove(callback);
            }
        }
        if (event == null) {
            // No stored event means the call was never registered, was already answered, or was
            // cleared by release, so the result is dropped.
            return;
        }
        String clientId = event.data.getClientId();
        boolean isKeepCallback = event.data.isKeep();
        JSONObject result = new JSONObject();
        result.put("clientId", clientId);
        result.put("param", object);
        result.put("msgType", "callback");
        // Mirrors the event's keep flag, so the page sees whether this client id stays registered
        // on the native side.
        result.put("keepCallback", isKeepCallback);
        final String finalJs = "AlipayJSBridge._invokeJS(" + JSON.toJSONString(result.toJSONString()) +
                ")";
        try {
            H5Log.d(TAG, "executeJavascript " + finalJs);
            if (event.data.getTarget() != null) {
                // The script is posted to the main looper because WebView calls belong on the UI
                // thread; the target is read again when the post runs.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        event.data.getTarget().getWebView()
                                .loadUrl("javascript:" + finalJs);
                    }
                });
            } else {
                H5Log.e(TAG, "error webView is gone");
            }
        } catch (Exception e) {
            H5Log.e(TAG, "executeJavascript exception", e);
        }
    }

    @Override
    public void callNative(final BridgeEvent event) {
        // Events without a callback still run, but nothing can answer them through callBackWeb.
        if (event.bridge != null) {
            synchronized (bridgeEvents) {
                bridgeEvents.put(event.bridge, event);
            }
        }
        H5Utils.runOnMain(new Runnable() {
            @Override
            public void run() {
                H5PluginManager.getInstance().runPlugin(event);
            }
        });
    }

    @Override
    public void onResume(H5Page h5Page, String onresume) {
        if (isRelease || onresume == null) {
            H5Log.d(TAG, "call Web error info isRelease " + isRelease + " onResume " + onresume);
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("msgType", "call");
        jsonObject.put("func", "resume");
        // Each parameter is read and then set to null in the shared container data, so it is
        // delivered with only the next resume.
        String transparentParam = (String) WebContainerKit.getInstance().getData().get("h5_session_pop_param");
        WebContainerKit.getInstance().getData().put("h5_session_pop_param", null);
        String resumeParam = (String) WebContainerKit.getInstance().getData().get("h5_session_resume_param");
        WebContainerKit.getInstance().getData().put("h5_session_resume_param", null);
        JSONObject data = new JSONObject();
        // Missing values are left out, so when neither is set the message carries an empty param
        // object {}.
        if (!TextUtils.isEmpty(transparentParam)) {
            data.put("data", H5Utils.parseObject(transparentParam));
        }
        if (!TextUtils.isEmpty(resumeParam)) {
            data.put("resumeParams", H5Utils.parseObject(resumeParam));
        }
        jsonObject.put("param", data);
        String localJs = "AlipayJSBridge._invokeJS(" + JSON.toJSONString(jsonObject.toJSONString()) + ")";
        try {
            H5Log.d(TAG, "executeJavascript " + localJs);
            if (h5Page != null) {
                h5Page.getWebView().loadUrl("javascript:" + localJs);
                return;
            }
            H5Log.e(TAG, "error webView is gone");
        } catch (Exception e) {
            H5Log.e(TAG, "executeJavascript exception", e);
        }
    }

    @Override
    public void release() {
        // The flag is set before the map is cleared, so later callbacks stop at the top of
        // callBackWeb.
        this.isRelease = true;
        synchronized (bridgeEvents) {
            bridgeEvents.clear();
        }
    }
}

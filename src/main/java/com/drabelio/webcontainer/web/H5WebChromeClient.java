/*
 * Connects a WebView's chrome callbacks to an H5 page and its native bridge; most callbacks only
 * log and fall through to the default WebChromeClient behaviour. Geolocation requests are answered
 * through a dialog on the page's activity. Each time load progress reaches 100 a bundled script
 * asset is evaluated in the page, and console lines carrying the bridge header are parsed as JSON,
 * wrapped in a BridgeData and BridgeEvent, and passed to the page bridge's callNative. The shared
 * h5Page reference is cleared by onRelease, after which geolocation is denied and console messages
 * are ignored.
 */
package com.drabelio.webcontainer.web;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.drabelio.webcontainer.H5Log;
import com.drabelio.webcontainer.ResourceUtil;
import com.drabelio.webcontainer.ZR;
import com.drabelio.webcontainer.bridge.impl.BridgeCallbackImpl;
import com.drabelio.webcontainer.dto.BridgeData;
import com.drabelio.webcontainer.event.BridgeEvent;
import com.drabelio.webcontainer.util.H5Utils;

public class H5WebChromeClient extends WebChromeClient {
    /**
     * Page served by this client; null after onRelease, so the geolocation and console paths check
     * it before use.
     */
    private H5Page h5Page;

    public static final String TAG = "H5WebChromeClient";

    /**
     * Prefix a console message must start with to count as a bridge call; the trailing space is
     * part of the match and is stripped with it.
     */
    private final static String BRIDGE_MSG_HEADER = "h5container.message: ";

    public H5WebChromeClient(H5Page h5Page) {
        this.h5Page = h5Page;
    }

    @Override
    public View getVideoLoadingProgressView() {
        H5Log.d(TAG, "getVideoLoadingProgressView");
        return super.getVideoLoadingProgressView();
    }

    @Override
    public void getVisitedHistory(ValueCallback<String[]> valueCallback) {
        super.getVisitedHistory(valueCallback);
    }

    @Override
    public void onCloseWindow(WebView window) {
        super.onCloseWindow(window);
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        H5Log.d(TAG, "onConsoleMessage " + consoleMessage.message());
        // The superclass version forwards to the three-argument overload below, which is where
        // bridge messages are parsed.
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // Without a page or activity no dialog can be shown, so the request is denied at once; the
        // callback is still invoked so the request gets an answer.
        if (h5Page == null || h5Page.getActivity() == null) {
            callback.invoke(origin, false, false);
            return;
        }
        // Not cancelable, so the dialog cannot be dismissed without one of its two buttons
        // answering the callback; the final false in each invoke means the decision is not
        // retained for the origin.
        new AlertDialog.Builder(h5Page.getActivity())
                .setMessage(origin + " wants to use your location")
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.invoke(origin, true, false);
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.invoke(origin, false, false);
                    }
                })
                .show();
    }

    @Override
    public void onHideCustomView() {
        H5Log.d(TAG, "onShowCustomView [SDK Version] " + Build.VERSION.SDK_INT);
        super.onHideCustomView();
    }

    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        H5Log.d(TAG, "onJsBeforeUnload [url] " + url + " [message] " + message);
        return super.onJsBeforeUnload(view, url, message, result);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        H5Log.d(TAG, "onJsPrompt [message] " + message + " [url] " + url);
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public boolean onJsTimeout() {
        H5Log.d(TAG, "onJsTimeout");
        return super.onJsTimeout();
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        H5Log.d(TAG, "onProgressChanged [progress] " + newProgress);
        // Injection happens on every callback that reports 100, not once per page.
        if (newProgress == 100) {
            loadBridgeJS(view);
        }
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        H5Log.d(TAG, "onReceivedIcon");
        super.onReceivedIcon(view, icon);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        H5Log.d(TAG, "onReceivedTitle [title] " + title);
    }

    @Override
    public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        H5Log.d(TAG, "onReceivedTouchIconUrl. [url] " + url + " [precomposed] " + precomposed);
        super.onReceivedTouchIconUrl(view, url, precomposed);
    }

    /**
     * After this, callbacks that read h5Page take their early-return paths instead of touching the
     * released page.
     */
    public void onRelease() {
        h5Page = null;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        H5Log.d(TAG, "onShowCustomView [SDK Version] " + Build.VERSION.SDK_INT);
        super.onShowCustomView(view, callback);
    }

    private void loadBridgeJS(WebView view) {
        // The evaluation result is not needed, so no callback is passed.
        view.evaluateJavascript(ResourceUtil.loadAsset(view.getContext(), ZR.raw.bridge_single), null);
    }

    @Override
    public void onConsoleMessage(String message, int lineNumber, String sourceID) {
        super.onConsoleMessage(message, lineNumber, sourceID);
        H5Log.d(TAG, "onConsoleMessage [message] " + message + " [lineNumber] " + lineNumber
                + " [sourceID] " + sourceID);
        if (TextUtils.isEmpty(message) || h5Page == null) {
            return;
        }
        String json = null;
        // Messages without the header leave json null and are dropped at the next check. Example:
        // "h5container.message: {\"clientId\":\"c1\"}" becomes "{\"clientId\":\"c1\"}".
        if (message.startsWith(BRIDGE_MSG_HEADER)) {
            // replaceFirst treats the header as a regex, but since the message starts with the
            // literal header, the first match is at index 0 and only the prefix is removed.
            json = message.replaceFirst(BRIDGE_MSG_HEADER, "");
        }
        if (TextUtils.isEmpty(json)) {
            return;
        }
        JSONObject data = H5Utils.parseObject(json);
        // Unparseable or empty JSON objects are silently ignored.
        if (data == null || data.isEmpty()) {
            return;
        }
        String clientId = H5Utils.getString(data, "clientId");
        String name = H5Utils.getString(data, "func");
        String msgType = H5Utils.getString(data, "msgType");
        // keepCallback defaults to false when absent.
        boolean keepCallBack = H5Utils.getBoolean(data, "keepCallback", false);
        // clientId is the only required field; a missing func or msgType still reaches the bridge.
        if (TextUtils.isEmpty(clientId)) {
            H5Log.w(TAG, "invalid client id!");
            return;
        }
        H5Log.d(TAG, "[name] " + name + " [msgType] " + msgType + " [clientId] " + clientId);
        // param is null when absent, and BridgeData carries it as is.
        JSONObject param = H5Utils.getJSONObject(data, "param", null);
        BridgeData bridgeData = new BridgeData();
        bridgeData.setAction(name);
        bridgeData.setParam(param);
        bridgeData.setTarget(h5Page);
        bridgeData.setType(msgType);
        bridgeData.setClientId(clientId);
        bridgeData.setKeep(keepCallBack);
        // The activity may be null here; it is copied without a check.
        bridgeData.setActivity(h5Page.getActivity());
        BridgeEvent event = new BridgeEvent();
        event.data = bridgeData;
        // The callback wraps the same bridge that receives the event, so responses for this
        // clientId are routed back through it.
        event.bridge = new BridgeCallbackImpl(h5Page.getBridge());
        h5Page.getBridge().callNative(event);
    }
}

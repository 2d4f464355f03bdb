/*
 * Stand-in for the H5 web container's JS bridge interface, part of the vendor ID-verification SDK, which can't be
 * had. DrabelioJSBridgeImpl is the implementation.
 */
package com.drabelio.webcontainer.bridge;

import com.alibaba.fastjson.JSONObject;
import com.drabelio.webcontainer.bridge.impl.BridgeCallbackImpl;
import com.drabelio.webcontainer.event.BridgeEvent;
import com.drabelio.webcontainer.web.H5Page;

public interface IDrabelioJSBridge {
    void callBackToFun(H5Page h5Page, String function);

    void callBackGesture(H5Page h5Page);

    void callBackWeb(BridgeCallbackImpl callback, JSONObject object);

    void callNative(BridgeEvent event);

    void onResume(H5Page h5Page, String onresume);

    void release();
}

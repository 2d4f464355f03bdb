/*
 * Stand-in for the H5 web container's answer channel, part of the vendor ID-verification SDK, which can't be had:
 * it hands a plugin's answer to the bridge, which sends it to the page call it belongs to.
 */
package com.drabelio.webcontainer.bridge.impl;

import com.alibaba.fastjson.JSONObject;
import com.drabelio.webcontainer.bridge.IBridgeCallback;
import com.drabelio.webcontainer.bridge.IDrabelioJSBridge;

public class BridgeCallbackImpl implements IBridgeCallback {
    private final IDrabelioJSBridge mBridge;

    public BridgeCallbackImpl(IDrabelioJSBridge bridge) {
        mBridge = bridge;
    }

    @Override
    public void sendToWeb(JSONObject result) {
        mBridge.callBackWeb(this, result);
    }
}

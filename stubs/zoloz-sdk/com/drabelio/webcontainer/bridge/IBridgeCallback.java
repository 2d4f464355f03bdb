/*
 * Stand-in for the H5 web container's per-call answer channel, part of the vendor ID-verification SDK, which can't
 * be had: a plugin answers the page's call through it.
 */
package com.drabelio.webcontainer.bridge;

import com.alibaba.fastjson.JSONObject;

public interface IBridgeCallback {
    void sendToWeb(JSONObject result);
}

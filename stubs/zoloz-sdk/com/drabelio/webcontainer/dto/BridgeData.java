/*
 * Stand-in for the H5 web container's page call data, part of the vendor ID-verification SDK, which can't be had.
 */
package com.drabelio.webcontainer.dto;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.drabelio.webcontainer.web.H5Page;

public class BridgeData {
    private String action;
    private JSONObject param;
    private H5Page target;
    private String type;
    private String clientId;
    private boolean keep;
    private Activity activity;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public JSONObject getParam() {
        return param;
    }

    public void setParam(JSONObject param) {
        this.param = param;
    }

    public H5Page getTarget() {
        return target;
    }

    public void setTarget(H5Page target) {
        this.target = target;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public boolean isKeep() {
        return keep;
    }

    public void setKeep(boolean keep) {
        this.keep = keep;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}

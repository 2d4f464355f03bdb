/*
 * Stand-in for the H5 web container's JSON and thread helpers, part of the vendor ID-verification SDK, which
 * can't be had.
 */
package com.drabelio.webcontainer.util;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drabelio.webcontainer.H5Log;

public final class H5Utils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private H5Utils() {
    }

    /** The JSON object in text, or null if it isn't one. */
    public static JSONObject parseObject(String text) {
        try {
            return JSON.parseObject(text);
        } catch (RuntimeException e) {
            H5Log.w("H5Utils", "not a JSON object: " + text);
            return null;
        }
    }

    public static String getString(JSONObject object, String key) {
        return object == null ? null : object.getString(key);
    }

    public static boolean getBoolean(JSONObject object, String key, boolean defaultValue) {
        Object value = object == null ? null : object.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public static JSONObject getJSONObject(JSONObject object, String key, JSONObject defaultValue) {
        Object value = object == null ? null : object.get(key);
        return value instanceof JSONObject ? (JSONObject) value : defaultValue;
    }

    /** Runs at once on the main thread, else posts to it. */
    public static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}

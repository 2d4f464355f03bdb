/*
 * Stand-in for com.tencent.mmkv.MMKV (Tencent's key-value store).
 * Used because the real library needs its native libmmkv.so, which cannot be loaded under
 * Robolectric or a plain JVM. It keeps the real API names but only the members the app calls,
 * and hands the data on to SharedPreferences named "mmkv_" + id.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.util.HashMap;
import java.util.Map;

public class MMKV {
    private static final String DEFAULT_ID = "mmkv.default";
    private static final Map<String, MMKV> INSTANCES = new HashMap<>();
    private static Context appContext;

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Must run before any instance is asked for. Returns the root directory, as the real one does. */
    public static synchronized String initialize(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (app != appContext) {
            INSTANCES.clear(); // a new context (e.g. a new Robolectric test) gets fresh instances
            appContext = app;
        }
        return app.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static synchronized MMKV defaultMMKV() {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return INSTANCES.computeIfAbsent(DEFAULT_ID,
                id -> new MMKV(appContext.getSharedPreferences("mmkv_" + id, Context.MODE_PRIVATE)));
    }

    /** A null value removes the key, like the real encode(String, String). */
    public boolean encode(String key, String value) {
        return value == null ? erase(key) : prefs.edit().putString(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return prefs.edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return prefs.edit().putLong(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return prefs.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, float value) {
        return prefs.edit().putFloat(key, value).commit();
    }

    /** SharedPreferences has no double, so its exact bits are kept in a long. */
    public boolean encode(String key, double value) {
        return prefs.edit().putLong(key, Double.doubleToRawLongBits(value)).commit();
    }

    /** SharedPreferences has no byte[], so the bytes are kept as Base64 text. A null value removes the key. */
    public boolean encode(String key, byte[] value) {
        return value == null ? erase(key)
                : prefs.edit().putString(key, Base64.encodeToString(value, Base64.NO_WRAP)).commit();
    }

    /** Returns the stored string, or defaultValue when the key is missing or holds another type. */
    public String decodeString(String key, String defaultValue) {
        Object value = prefs.getAll().get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    public void removeValueForKey(String key) {
        erase(key);
    }

    private boolean erase(String key) {
        return prefs.edit().remove(key).commit();
    }
}

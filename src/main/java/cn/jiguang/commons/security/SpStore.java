/*
 * Keeps one shared instance whose calls each fetch the preferences anew from
 * StringResources.getContext(); no SharedPreferences object is held between calls.
 */
package cn.jiguang.commons.security;

import android.content.Context;
import android.content.SharedPreferences;

import resources.StringResources;

/**
 * String storage in the SharedPreferences file "jiguang_commons".
 */
public class SpStore {
  private static final SpStore INSTANCE = new SpStore();

  private SpStore() {
  }

  public static SpStore getInstance() {
    return INSTANCE;
  }

  private SharedPreferences prefs() {
    return StringResources.getContext().getSharedPreferences("jiguang_commons", Context.MODE_PRIVATE);
  }

  public String getString(String key, String defValue) {
    return prefs().getString(key, defValue);
  }

  public void putString(String key, String value) {
    // apply() updates the in-memory copy at once and writes to disk in the background, so a
    // following getString already sees the new value.
    prefs().edit().putString(key, value).apply();
  }

  public void remove(String key) {
    prefs().edit().remove(key).apply();
  }
}

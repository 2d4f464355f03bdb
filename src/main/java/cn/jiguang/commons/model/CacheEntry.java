package cn.jiguang.commons.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A cached value with its lifetime (expiry, in ms) and the time it was stored (timestamp). It is
 * valid while less than expiry ms have passed since timestamp.
 */
public class CacheEntry {
  private Object value;
  public long expiry;
  public long timestamp;

  public CacheEntry(Object value, long expiry, long timestamp) {
    update(value, expiry, timestamp);
  }

  public synchronized void update(Object value, long expiry, long timestamp) {
    this.value = value;
    this.expiry = expiry;
    this.timestamp = timestamp;
  }

  public Object getValue() {
    return value;
  }

  public boolean isValid() {
    return System.currentTimeMillis() - timestamp < expiry;
  }

  /**
   * The value and the metadata, e.g. {"v":"x","e":1000,"t":1700000000000}.
   */
  public String serialize() throws JSONException {
    return toJson().put("v", value).toString();
  }

  /**
   * The metadata only, for values kept in a file or a list store.
   */
  public String serializeMeta() throws JSONException {
    return toJson().toString();
  }

  private JSONObject toJson() throws JSONException {
    return new JSONObject().put("e", expiry).put("t", timestamp);
  }

  public static CacheEntry parse(String str) throws JSONException {
    JSONObject json = new JSONObject(str);
    return new CacheEntry(json.opt("v"), json.getLong("e"), json.getLong("t"));
  }
}

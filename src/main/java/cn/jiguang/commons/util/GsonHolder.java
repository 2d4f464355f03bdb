package cn.jiguang.commons.util;

import cn.jiguang.commons.model.CacheRecord;

/**
 * The cache configuration records, one per item code. None are configured here, so every lookup
 * gives null and callers use their default lifetime.
 */
public class GsonHolder {
  private static final GsonHolder INSTANCE = new GsonHolder();

  private GsonHolder() {
  }

  public static GsonHolder getInstance() {
    return INSTANCE;
  }

  public CacheRecord getRecord(int cid) {
    return null;
  }
}

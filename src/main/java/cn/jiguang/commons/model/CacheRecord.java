package cn.jiguang.commons.model;

/**
 * The configured cache lifetime of one item.
 */
public class CacheRecord {
  private long expiry;

  public CacheRecord(long expiry) {
    this.expiry = expiry;
  }

  public long getExpiry() {
    return expiry;
  }
}

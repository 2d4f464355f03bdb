package cn.jiguang.commons.security;

import java.util.Collection;

public abstract class SystemProperties {

  /**
   * A cached value counts when it is not null, not an empty string and not an empty collection.
   */
  public static boolean isValid(Object value) {
    if (value == null) return false;
    if (value instanceof String) return !((String) value).isEmpty();
    if (value instanceof Collection) return !((Collection<?>) value).isEmpty();
    return true;
  }
}

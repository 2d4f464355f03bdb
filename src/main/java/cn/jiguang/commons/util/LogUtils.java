package cn.jiguang.commons.util;

import cn.jiguang.commons.log.Logger;

public abstract class LogUtils {

  /**
   * Appends the throwable's message to the given prefix and logs the line as a warning, e.g.
   * prefix "dhcp:err:" and message "denied" give "dhcp:err:denied".
   */
  public static void logException(Throwable t, StringBuilder prefix, String tag) {
    Logger.warn(tag, prefix.append(t.getMessage()).toString());
  }
}

package cn.jiguang.commons.log;

import android.util.Log;

/**
 * Log output of the commons helpers, through android.util.Log under the caller's tag. w and warn,
 * i and debug are the names the helpers use for the same levels.
 */
public abstract class Logger {

  public static void debug(String tag, String msg) {
    Log.d(tag, msg);
  }

  public static void i(String tag, String msg) {
    Log.i(tag, msg);
  }

  public static void w(String tag, String msg) {
    Log.w(tag, msg);
  }

  public static void warn(String tag, String msg) {
    Log.w(tag, msg);
  }

  public static void error(String tag, String msg, Throwable t) {
    Log.e(tag, msg, t);
  }
}

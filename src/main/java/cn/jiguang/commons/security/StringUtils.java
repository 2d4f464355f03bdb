package cn.jiguang.commons.security;

import android.text.TextUtils;

public abstract class StringUtils {

  /**
   * Six colon-separated hex pairs, e.g. "A0:B1:C2:D3:E4:F5". The all-zero address and Android's
   * placeholder 02:00:00:00:00:00 do not count.
   */
  public static boolean isValidMac(String mac) {
    if (TextUtils.isEmpty(mac) || !mac.matches("([0-9A-Fa-f]{2}:){5}[0-9A-Fa-f]{2}")) {
      return false;
    }
    return !mac.equals("00:00:00:00:00:00") && !mac.equals("02:00:00:00:00:00");
  }

  /**
   * Removes one pair of enclosing double quotes, as Wi-Fi SSIDs come quoted: "\"home\"" gives
   * "home". Other strings, and null, are returned unchanged.
   */
  public static String stripQuotes(String str) {
    if (str != null && str.length() >= 2 && str.startsWith("\"") && str.endsWith("\"")) {
      return str.substring(1, str.length() - 1);
    }
    return str;
  }
}

/*
 * Reads the battery state from the battery-changed broadcast intent and turns it into a
 * BatteryInfo, keeping each result for five seconds. getBatteryInfo serves the cached object or
 * calls queryBatteryInfo, which fetches the intent through ReceiverUtils and hands it to
 * fillBatteryInfo to copy level, scale, status, temperature, voltage and plug state. A failure
 * yields a BatteryInfo with no fields filled in, and that result is cached like any other.
 */
package cn.jiguang.commons.security;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import cn.jiguang.commons.util.LogUtils;
import cn.jiguang.commons.model.BatteryInfo;
import cn.jiguang.commons.log.Logger;

import resources.StringResources;

public abstract class BatteryUtils {

  /**
   * Both fields are read and written without locking, so two callers that find the cache stale at
   * the same moment each run a query, and the last write wins.
   */
  private static volatile BatteryInfo cachedInfo = null;
  private static volatile long cacheTimestamp = 0;

  private static final long CACHE_DURATION_MS = 5000;


  public static BatteryInfo getBatteryInfo() {
    long currentTime = System.currentTimeMillis();
    // Example: with a result cached at 1000 ms, a call at 5999 ms returns the cached object, while
    // a call at 6000 ms queries again.
    if (cachedInfo != null && (currentTime - cacheTimestamp) < CACHE_DURATION_MS) {
      return cachedInfo;
    }
    // The timestamp is the time read before the query, so the five seconds count from the start of
    // the call.
    BatteryInfo info = cachedInfo = queryBatteryInfo();
    cacheTimestamp = currentTime;
    return info;
  }


  private static BatteryInfo queryBatteryInfo() {
    BatteryInfo info = new BatteryInfo();
    try {
      Context context = StringResources.getContext();
      if (context == null) {
        Logger.warn("BatteryUtils", "Context null, cannot get battery info");
        return info;
      }
      IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
      Intent batteryStatus = ReceiverUtils.registerReceiver(context, null, filter, false);
      if (batteryStatus == null) {
        Logger.warn("BatteryUtils", "Failed to get battery status intent");
        return info;
      }
      fillBatteryInfo(batteryStatus, info);
    } catch (Exception e) {
      LogUtils.logException(e, new StringBuilder("Error fetching battery info: "), "BatteryUtils");
    }
    return info;
  }


  private static void fillBatteryInfo(Intent batteryStatus, BatteryInfo info) {
    int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
    int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

    // The multiply is done in int before the float division. Level 45 with scale 50 gives 4500 /
    // 50.0 = 90.0, stored as 90, and level 1 with scale 3 gives 33.33, stored as 33. The scale > 0
    // test keeps a zero scale from dividing.
    if (level != -1 && scale != -1 && scale > 0) {
      float batteryPct = level * 100 / (float) scale;
      info.level = (int) Math.round(batteryPct);
    } else {
      info.level = -1;
    }
    info.scale = scale;

    int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
    info.status = mapBatteryStatus(status);
    int temp = batteryStatus.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1);
    info.temperature = temp == -1 ? -1 : temp;
    int voltage = batteryStatus.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1);
    info.voltage = voltage == -1 ? -1 : voltage;
    // Full counts as charging here, and the test uses the raw Android status rather than the
    // mapped one.
    info.isCharging = (status == BatteryManager.BATTERY_STATUS_CHARGING ||
        status == BatteryManager.BATTERY_STATUS_FULL);
    int plugged = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
    info.isPlugged = (plugged == BatteryManager.BATTERY_PLUGGED_AC ||
        plugged == BatteryManager.BATTERY_PLUGGED_USB ||
        plugged == BatteryManager.BATTERY_PLUGGED_WIRELESS);
    info.pluggedType = plugged;
  }


  /**
   * A missing status (-1) and any unlisted value map to -1, and discharging and not charging share
   * 1.
   */
  private static int mapBatteryStatus(int androidStatus) {
    switch (androidStatus) {
      case BatteryManager.BATTERY_STATUS_UNKNOWN: return 0;
      case BatteryManager.BATTERY_STATUS_CHARGING: return 2;
      case BatteryManager.BATTERY_STATUS_DISCHARGING:
      case BatteryManager.BATTERY_STATUS_NOT_CHARGING: return 1;
      case BatteryManager.BATTERY_STATUS_FULL: return 3;
      default: return -1;
    }
  }

}

package cn.jiguang.commons.model;

/**
 * One battery reading. The int fields stay -1 and the flags false when the query fails.
 */
public class BatteryInfo {
  /** Percent, 0 to 100. */
  public int level = -1;
  public int scale = -1;
  /** 0 unknown, 1 discharging, 2 charging, 3 full. */
  public int status = -1;
  /** Tenths of a degree Celsius. */
  public int temperature = -1;
  /** Millivolts. */
  public int voltage = -1;
  public boolean isCharging;
  public boolean isPlugged;
  public int pluggedType = -1;
}

package cn.jiguang.commons.config;

/**
 * Switches for the collected items (2004 IMEI, 2005 IMSI). With no remote configuration every
 * item is enabled.
 */
public class ConfigManager {
  private static final ConfigManager INSTANCE = new ConfigManager();

  private ConfigManager() {
  }

  public static ConfigManager getInstance() {
    return INSTANCE;
  }

  public boolean isEnabled(int code) {
    return true;
  }
}

package cn.jiguang.commons.service;

import cn.jiguang.commons.security.WifiUtils;

/**
 * Looks up a device item by its code: 1602 is the DHCP information and 1615 the current Wi-Fi
 * connection. An unknown code, or a result that is not of the asked type, gives null.
 */
public class ServiceManager {
  private static final ServiceManager INSTANCE = new ServiceManager();

  private ServiceManager() {
  }

  public static ServiceManager getInstance() {
    return INSTANCE;
  }

  public Object get(Class<?> type, int code) {
    Object value;
    switch (code) {
      case 1602:
        value = WifiUtils.getDhcpInfo();
        break;
      case 1615:
        value = WifiUtils.getConnectionInfo();
        break;
      default:
        value = null;
    }
    return type.isInstance(value) ? value : null;
  }
}

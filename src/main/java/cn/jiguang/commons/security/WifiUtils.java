/*
 * Static helpers that read Wi-Fi, DHCP and network interface state. Most methods catch their
 * failures, log them and return null, -1, false, an empty string or an empty list instead. Most
 * Wi-Fi reads go through getWifiManager, which checks the Wi-Fi state permission on every call,
 * reports a statistic when it is missing, and keeps the manager in a static field. Connection info
 * and DHCP data come from ServiceManager, and the DHCP getters format their integer fields with
 * formatIpAddress. scanWifi runs permission and state checks, then filterScanResults and
 * sortByLevel, while the address and MAC lookups walk NetworkInterface directly.
 */
package cn.jiguang.commons.security;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import cn.jiguang.commons.report.StatisticsManager;
import cn.jiguang.commons.service.ServiceManager;
import cn.jiguang.commons.log.Logger;
import cn.jiguang.commons.util.LogUtils;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;

import resources.StringResources;

public abstract class WifiUtils {
  /**
   * Filled lazily by getWifiManager without locking, and kept for the life of the process once
   * set.
   */
  private static WifiManager wifiManager;
  /**
   * 返回当前连接的 Wi-Fi 热点无线网的配置信息 : 频率、信号强度等。
   *
   * @return 连接的 Wi-Fi 热点无线网的配置信息, 类型为 {@link WifiInfo}
   */
  public static WifiInfo getCurrentWifiInfo() {
    try {
      // This path does not go through getWifiManager, so no Wi-Fi permission check happens here. A
      // wrong type from ServiceManager fails the cast and is caught, giving null.
      return (WifiInfo) ServiceManager.getInstance().get(WifiInfo.class, 1615);
    } catch (Exception e) {
      LogUtils.logException(e, new StringBuilder("wifi:err:info:"), "WifiUtils");
      return null;
    }
  }
  /**
   * 根据整型值 {@code ipAddress} 动态转换成 ip 地址字符串形式。
   *
   * @param ipAddress IP 地址的整数形式
   * @return 对应的 IP 地址字符串形式
   */
  public static String formatIpAddress(int ipAddress) {
    StringBuilder sb = new StringBuilder(15);
    sb.append(ipAddress & 0xFF);
    sb.append('.');
    sb.append((ipAddress >> 8) & 0xFF);
    sb.append('.');
    sb.append((ipAddress >> 16) & 0xFF);
    sb.append('.');
    sb.append((ipAddress >> 24) & 0xFF);
    String result = sb.toString();
    // An all-zero address becomes an empty string. The DHCP getters therefore return "" for an
    // unset field and null only when there is no DhcpInfo at all.
    return TextUtils.equals(result, "0.0.0.0") ? "" : result;
  }

  /**
   * Sorts in place with b compared before a, so the strongest comes first: -40 comes before -70.
   */
  private static void sortByLevel(List<ScanResult> results) {
    try {
      Collections.sort(
          results,
          new Comparator<ScanResult>() {
            @Override
            public int compare(ScanResult a, ScanResult b) {
              return Integer.compare(b.level, a.level);
            }
          });
    } catch (Exception e) {
      // A sorting failure is only logged, and scanWifi still returns the list.
      LogUtils.logException(e, new StringBuilder("scan:err:sort:"), "WifiUtils");
    }
  }

  /**
   * Builds a new list and leaves the input unchanged. It drops entries without an SSID or BSSID,
   * the "<unknown ssid>" placeholder, signals outside -100 to 0 and non-positive frequencies, and
   * keeps one entry per BSSID.
   */
  private static List<ScanResult> filterScanResults(List<ScanResult> scanResults) {
    List<ScanResult> filteredList = new ArrayList<>();
    HashSet<String> seenBssids = new HashSet<>();

    for (ScanResult result : scanResults) {
      if (result == null) {
        continue;
      }
      if (result.SSID == null || TextUtils.isEmpty(result.SSID) || result.SSID.equals("<unknown ssid>")) {
        continue;
      }
      if (result.BSSID == null || TextUtils.isEmpty(result.BSSID)) {
        continue;
      }
      // A repeated BSSID is resolved here, and replaces the kept entry only with a valid level and
      // frequency.
      if (seenBssids.contains(result.BSSID)) {
        // seenBssids only holds BSSIDs already in filteredList, and a replacement keeps the same
        // BSSID, so this search always finds a match.
        for (int i = 0; i < filteredList.size(); i++) {
          ScanResult existing = filteredList.get(i);
          if (result.BSSID.equals(existing.BSSID)) {
            // Example: an entry kept at -80 dBm and 2412 MHz is replaced by a new one at -60 and
            // 2437, but not by one at -60 and frequency 0. No lower bound is needed, since a level
            // above a kept one is already above -100.
            if (result.level > existing.level && result.level <= 0 && result.frequency > 0) {
              filteredList.set(i, result);
            }
            break;
          }
        }
        continue;
      }
      // This range test runs only for first sightings of a BSSID.
      if (result.level < -100 || result.level > 0) {
        Logger.debug("WifiUtils", "scan:filter:invalid_signal");
        continue;
      }

      if (result.frequency <= 0) {
        Logger.debug("WifiUtils", "scan:filter:invalid_freq");
        continue;
      }

      filteredList.add(result);
      // The BSSID is recorded only after acceptance. A first sighting dropped for a bad signal or
      // frequency therefore does not stop a later valid entry with the same BSSID from being
      // added.
      seenBssids.add(result.BSSID);
    }

    return filteredList;
  }

  /**
   * Asks the manager directly, unlike getCachedDhcpInfo, which goes through ServiceManager.
   */
  public static DhcpInfo getDhcpInfo() {
    WifiManager manager = getWifiManager();
    if (manager == null) {
      return null;
    }
    try {
      return manager.getDhcpInfo();
    } catch (Exception e) {
      LogUtils.logException(e, new StringBuilder("dhcp:err:"), "WifiUtils");
      return null;
    }
  }

  public static List<NetworkInterface> getNetworkInterfaceList() {
    try {
      // Any failure gives an immutable empty list rather than null.
      return Collections.list(NetworkInterface.getNetworkInterfaces());
    } catch (Exception e) {
      LogUtils.logException(e, new StringBuilder("net:err:interfaces:"), "WifiUtils");
      return Collections.emptyList();
    }
  }

  /**
   * 获取当前移动网络或 Wi-Fi 网络接口的 IPv6 地址。
   *
   * @return IPv6 地址的字符串, 不同地址之间以 '&' 隔开。无地址或异常情况下返回为空
   */
  public static String getIpv6Addresses() {
    try {
      boolean isCellularWifi = NetworkUtils.isMobileConnected();
      boolean isNetWifi = NetworkUtils.isWifiConnected();
      // Only the cellular and Wi-Fi connection flags decide which interfaces count. With neither
      // connected, the result is null.
      if (!isCellularWifi && !isNetWifi) {
        return null;
      }
      List<String> cellularIpv6Addresses = new ArrayList<>();
      List<String> wlanIpv6Addresses = new ArrayList<>();
      for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
        // Interface names are matched by substring: rmnet or ccmni for cellular, wlan0 for Wi-Fi.
        String name = networkInterface.getName().toLowerCase();
        boolean shouldProcess = (isCellularWifi && (name.contains("rmnet") || name.contains("ccmni")))
            || (isNetWifi && name.contains("wlan0"));
        if (!shouldProcess) {
          continue;
        }
        List<InterfaceAddress> interfaceAddresses = networkInterface.getInterfaceAddresses();
        List<String> currentIpv6Addresses = new ArrayList<>();
        boolean hasIpv4 = false;
        for (InterfaceAddress interfaceAddress : interfaceAddresses) {
          InetAddress inetAddress = interfaceAddress.getAddress();
          if (inetAddress.isLoopbackAddress()) {
            continue;
          }
          if (inetAddress instanceof Inet6Address) {
            currentIpv6Addresses.add(inetAddress.getHostAddress());
          } else if (inetAddress instanceof Inet4Address) {
            hasIpv4 = true;
          }
        }
        // An interface's IPv6 addresses are kept only if the same interface also has a
        // non-loopback IPv4 address, so an IPv6-only interface adds nothing.
        if (hasIpv4) {
          if (isCellularWifi && (name.contains("rmnet") || name.contains("ccmni"))) {
            cellularIpv6Addresses.addAll(currentIpv6Addresses);
          }
          if (isNetWifi && name.contains("wlan0")) {
            wlanIpv6Addresses.addAll(currentIpv6Addresses);
          }
        }
      }
      // Cellular addresses win when both lists have entries. Two addresses are joined as
      // "first&second".
      if (isCellularWifi && !cellularIpv6Addresses.isEmpty()) {
        return TextUtils.join("&", cellularIpv6Addresses);
      }
      if (isNetWifi && !wlanIpv6Addresses.isEmpty()) {
        return TextUtils.join("&", wlanIpv6Addresses);
      }
    } catch (Throwable e) {
      // Throwable is caught, so errors as well as exceptions end in null.
      LogUtils.logException(e, new StringBuilder("ipv6:err:"), "WifiUtils");
    }
    return null;
  }

  /**
   * <p>获取设备的 MAC 地址: 先取传统方式的 MAC, 为空时再取 wlan0 接口的硬件地址, 校验不通过则放弃上报。</p>
   *
   * @return String, 错误则返回空白
   */
  public static String getDeviceMacAddress() {
    // getLegacyMacAddress as shown returns null, so the wlan0 hardware address is what gets
    // checked.
    String legacyMacAddress = getLegacyMacAddress();
    if (TextUtils.isEmpty(legacyMacAddress)) {
      legacyMacAddress = getWifiMacAddress();
    }
    // Whatever isValidMac rejects becomes an empty string, so this method gives "" rather than
    // null on failure.
    if (!StringUtils.isValidMac(legacyMacAddress)) {
      return "";
    }
    return legacyMacAddress;
  }

  /**
   * <p>读取 wlan0 网络接口的硬件地址, 格式为 XX:XX:XX:XX:XX:XX。</p>
   *
   * @return String, 错误则返回 null
   */
  public static String getWifiMacAddress() {
    try {
      List<NetworkInterface> interfaces = getNetworkInterfaceList();
      if (interfaces == null || interfaces.isEmpty()) {
        return null;
      }
      for (NetworkInterface networkInterface : interfaces) {
        // Matching is case-insensitive, and the first wlan0 ends the search either way. A null
        // hardware address returns null without looking further.
        if (!networkInterface.getName().equalsIgnoreCase("wlan0")) {
          continue;
        }
        byte[] addrBytes = networkInterface.getHardwareAddress();
        if (addrBytes == null) {
          return null;
        }
        StringBuilder macAddress = new StringBuilder();
        for (byte b : addrBytes) {
          // %02X on a byte prints the unsigned value, so byte 0xAB prints "AB:". Six bytes give
          // "XX:XX:XX:XX:XX:XX" once the trailing colon is cut.
          macAddress.append(String.format("%02X:", b));
        }
        if (macAddress.length() > 0) {
          macAddress.deleteCharAt(macAddress.length() - 1);
        }
        return macAddress.toString();
      }
    } catch (Exception e) {
      LogUtils.logException(e, new StringBuilder("mac:err:"), "WifiUtils");
    }
    return null;
  }

  /**
   * 传统方式获取 MAC 地址, 当前实现始终返回 null。
   *
   * @return mac 地址
   */
  public static String getLegacyMacAddress() {
    return null;
  }

  public static List<WifiConfiguration> getConfiguredNetworks() {
    // From API 29 this returns an empty list, while the permission and manager failures below
    // return null, so callers must handle both.
    if (Build.VERSION.SDK_INT >= 29) {
      Logger.warn("WifiUtils", "wifi:cfg:deprecated:api29+");
      return Collections.emptyList();
    }
    // Checked here before getWifiManager, so a denial returns without the statistic that
    // getWifiManager would report.
    if (!PermissionUtils.hasWifiStatePermission()) {
      Logger.warn("WifiUtils", "perm:denied:wifi_state");
      return null;
    }
    if (!PermissionUtils.hasFineLocationPermission()) {
      Logger.warn("WifiUtils", "perm:denied:fine_location");
      return null;
    }
    WifiManager manager = getWifiManager();
    if (manager == null) {
      Logger.warn("WifiUtils", "wifi:null:manager");
      return null;
    }
    try {
      return manager.getConfiguredNetworks();
    } catch (Exception e) {
      LogUtils.logException(e, new StringBuilder("wifi:err:cfg:"), "WifiUtils");
      return null;
    }
  }

  /**
   * 返回网络的 ID。
   *
   * @return 网络的 ID。若返回值是 -1, 则无法通过本设备读取网络 ID。
   */
  public static int getNetworkId() {
    WifiInfo info = getCurrentWifiInfo();
    if (info == null) {
      return -1;
    }
    try {
      return info.getNetworkId();
    } catch (Exception e) {
      LogUtils.logException(e, new StringBuilder("wifi:err:netid:"), "WifiUtils");
      return -1;
    }
  }

  /**
   * 返回已连接的 Wi-Fi 热点的 SSID, 如果取不到则返回为空。
   *
   * @return 已连接的 Wi-Fi 热点的 SSID
   */
  public static String getSsid() {
    WifiInfo info = getCurrentWifiInfo();
    if (info == null) {
      return null;
    }
    try {
      String ssid = info.getSSID();
      // WifiInfo.getSSID wraps a UTF-8 name in double quotes, and stripQuotes is applied to that
      // value.
      return StringUtils.stripQuotes(ssid);
    } catch (Exception e) {
      LogUtils.logException(e, new StringBuilder("wifi:err:ssid:"), "WifiUtils");
      return null;
    }
  }

  /**
   * 计算设备当前连接的 Wi-Fi 热点的信号强度级别, 取值分布为 [-1, 4], 其中 4 表示信号强度最强， -1 表示获取信号强度失败。
   *
   * @return Wi-Fi 热点的信号强度级别
   */
  public static int getSignalLevel() {
    WifiInfo info = getCurrentWifiInfo();
    if (info == null) {
      return -1;
    }
    try {
      // Five levels give 0 to 4, so -1 only ever means failure.
      return WifiManager.calculateSignalLevel(info.getRssi(), 5);
    } catch (Exception e) {
      LogUtils.logException(e, new StringBuilder("wifi:err:signal:"), "WifiUtils");
      return -1;
    }
  }

  /**
   * 返回 Wi-Fi 的开启及关闭的状态信息。
   *
   * @return wif-fi 的状态信息, true 表示开启, false 表示关闭
   */
  public static boolean isWifiEnabled() {
    WifiManager manager = getWifiManager();
    if (manager == null) {
      Logger.warn("WifiUtils", "wifi:null:manager");
      return false;
    }
    try {
      return manager.isWifiEnabled();
    } catch (Exception e) {
      LogUtils.logException(e, new StringBuilder("wifi:err:state:"), "WifiUtils");
      return false;
    }
  }

  /**
   * 扫描当前范围内所有 Wi-Fi 热点无线网信息。
   * <p>
   * 该方法依赖当前手机的硬件和系统设置限制, 无法实时获取范围内的信号热点, 推荐有需要时再调用。
   * <p>
   *
   * <strong>Permissions</strong><p>Required</p>
   * Manifest.permission.ACCESS_FINE_LOCATION OR Manifest.permission.ACCESS_COARSE_LOCATION
   *
   * @return 扫描的热点无线网信息对应的集合, 类型为 {@link List<ScanResult>}
   */
  public static List<ScanResult> scanWifi() {
    try {
      WifiManager manager = getWifiManager();
      if (manager == null) {
        Logger.warn("WifiUtils", "scan:err:no_manager");
        // Each failed check reports its own statistic code before returning null.
        StatisticsManager.getInstance().report(3022);
        return null;
      }
      // isWifiEnabled calls getWifiManager again, which reuses the cached manager but repeats the
      // permission check.
      if (!isWifiEnabled()) {
        Logger.warn("WifiUtils", "scan:err:wifi_disabled");
        StatisticsManager.getInstance().report(3023);
        return null;
      }
      int sdkVersion = Build.VERSION.SDK_INT;
      if (!checkLocationPermission()) {
        StatisticsManager.getInstance().report(3018);
        return null;
      }
      // The code requires location services to be on only from API 29. Below that, the permission
      // check alone is enough.
      if (sdkVersion >= 29) {
        if (!LocationUtils.getInstance().isLocationEnabled()) {
          Logger.warn("WifiUtils", "scan:err:loc_disabled");
          StatisticsManager.getInstance().report(3024);
          return null;
        }
      }
      // Reads the results the system already holds; no new scan is started here.
      List<ScanResult> scanResults = manager.getScanResults();
      if (scanResults == null) {
        Logger.warn("WifiUtils", "scan:err:null_results");
        return null;
      }
      // An empty list is returned as given, without being filtered or copied.
      if (scanResults.isEmpty()) {
        Logger.debug("WifiUtils", "scan:empty");
        return scanResults;
      }
      List<ScanResult> filteredList = filterScanResults(scanResults);
      if (!filteredList.isEmpty()) {
        sortByLevel(filteredList);
      }
      return filteredList;
    } catch (Exception e) {
      Logger.warn("WifiUtils", "scan:err:" + e.getMessage());
      StatisticsManager.getInstance().report(3002);
      return null;
    }
  }

  private static boolean checkLocationPermission() {
    boolean hasFine = PermissionUtils.hasFineLocationPermission();
    boolean hasCoarse = PermissionUtils.hasCoarseLocationPermission();
    if (!hasFine && !hasCoarse) {
      Logger.warn("WifiUtils", "perm:denied:location");
      return false;
    }
    // Coarse permission alone still passes. From API 30 the missing fine permission is only
    // logged.
    if (Build.VERSION.SDK_INT >= 30 && !hasFine) {
      Logger.warn("WifiUtils", "perm:recommend:fine_location");
    }
    return true;
  }

  /**
   * 返回 DHCP 服务的 IP 地址的字符串信息。
   *
   * @return DHCP 服务的 IP 地址
   */
  public static String getServerAddress() {
    // Shares getCachedDhcpInfo with getNetmask, getDns1, getDns2 and getGateway, so all of them
    // return null when the Wi-Fi state permission is missing.
    DhcpInfo info = getCachedDhcpInfo();
    if (info != null) {
      return formatIpAddress(info.serverAddress);
    } else {
      return null;
    }
  }

  /**
   * 返回 DHCP 协议的 IP 子网掩码的字符串信息。
   *
   * @return IP 子网掩码
   */
  public static String getNetmask() {
    DhcpInfo info = getCachedDhcpInfo();
    if (info != null) {
      return formatIpAddress(info.netmask);
    } else {
      return null;
    }
  }

  /**
   * 返回当前连接的 Wi-Fi 的 BSSID。
   *
   * @return 当前连接的 Wi-Fi 的 BSSID
   */
  public static String getBssid() {
    WifiInfo info = getCurrentWifiInfo();
    if (info == null) {
      return null;
    }
    try {
      return info.getBSSID();
    } catch (Exception e) {
      LogUtils.logException(e, new StringBuilder("wifi:err:bssid:"), "WifiUtils");
      return null;
    }
  }

  private static WifiManager getWifiManager() {
    try {
      // The permission is checked on every call, ahead of the cache, and each denial reports a
      // statistic.
      if (!PermissionUtils.hasWifiStatePermission()) {
        Logger.warn("WifiUtils", "perm:denied:wifi_state");
        StatisticsManager.getInstance().report(3017);
        return null;
      }
      if (wifiManager == null) {
        // A null context throws here and the catch turns that into null. The field stays null, so
        // the next call tries again.
        wifiManager = (WifiManager) StringResources.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
      }
      return wifiManager;
    } catch (Exception e) {
      LogUtils.logException(e, new StringBuilder("wifi:err:manager:"), "WifiUtils");
      return null;
    }
  }

  /**
   * 返回主 DNS 服务器的 IP 地址的字符串信息。
   *
   * @return 主 DNS 服务器的 IP 地址
   */
  public static String getDns1() {
    DhcpInfo info = getCachedDhcpInfo();
    if (info != null) {
      return formatIpAddress(info.dns1);
    } else {
      return null;
    }
  }

  /**
   * 返回次 DNS 服务器的 IP 地址的字符串信息。
   *
   * @return 次 DNS 服务器的 IP 地址
   */
  public static String getDns2() {
    DhcpInfo info = getCachedDhcpInfo();
    if (info != null) {
      return formatIpAddress(info.dns2);
    } else {
      return null;
    }
  }

  /**
   * 返回 DHCP 协议的默认网关的字符串信息。
   *
   * @return DHCP 协议的默认网关
   */
  public static String getGateway() {
    DhcpInfo info = getCachedDhcpInfo();
    if (info != null) {
      return formatIpAddress(info.gateway);
    } else {
      return null;
    }
  }

  public static DhcpInfo getCachedDhcpInfo() {
    // The Wi-Fi manager must be obtainable, which includes the permission check, before
    // ServiceManager is asked.
    if (getWifiManager() == null) {
      return null;
    } else {
      try {
        return (DhcpInfo) ServiceManager.getInstance().get(DhcpInfo.class, 1602);
      } catch (Exception e) {
        LogUtils.logException(e, new StringBuilder("dhcp:err:"), "WifiUtils");
        return null;
      }
    }
  }

  /**
   * 返回 IP 地址的整数形式。
   *
   * @return IP 地址的整数形式, 获取失败返回 -1
   */
  public static int getIpAddress() {
    DhcpInfo info = getCachedDhcpInfo();
    if (info != null) {
      return info.ipAddress;
    } else {
      return -1;
    }
  }

  /**
   * 获取当前仅连接时有效的的 Wi-Fi 信息。
   *
   * @return 有效 Wi-Fi 信息, 类型为 {@link WifiInfo}
   */
  public static WifiInfo getConnectionInfo() {
    WifiManager manager = getWifiManager();
    if (manager == null) {
      Logger.warn("WifiUtils", "wifi:null:manager");
      return null;
    }
    // Returns null whenever Wi-Fi is not the connected network, even if the manager exists.
    if (!NetworkUtils.isWifiConnected()) {
      Logger.debug("WifiUtils", "wifi:not_connected");
      return null;
    }

    try {
      return manager.getConnectionInfo();
    } catch (Exception e) {
      LogUtils.logException(e, new StringBuilder("wifi:err:info:"), "WifiUtils");
      return null;
    }
  }

  /**
   * 返回第一个非回环的 IPv4 地址。
   *
   * @return IPv4 地址, 获取不到返回空字符串
   */
  public static String getIpv4Address() {
    try {
      // All interfaces are walked in enumeration order, not only Wi-Fi. The first non-loopback
      // IPv4 address found is returned, and it may be cellular.
      Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
      while (en.hasMoreElements()) {
        NetworkInterface intf = (NetworkInterface) en.nextElement();
        Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses();
        while (enumIpAddr.hasMoreElements()) {
          InetAddress inetAddress = (InetAddress) enumIpAddr.nextElement();
          if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
            return inetAddress.getHostAddress();
          }
        }
      }
    } catch (Exception e) {
      LogUtils.logException(e, new StringBuilder("ip:err:"), "WifiUtils");
    }
    return "";
  }
}

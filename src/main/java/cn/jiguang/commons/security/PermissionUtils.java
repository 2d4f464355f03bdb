/*
 * Each check asks the shared application context at call time, so a permission granted or revoked
 * while the app runs is seen on the next call. checkSelfPermission on Context needs API 23 or
 * later.
 */
package cn.jiguang.commons.security;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import resources.StringResources;

/**
 * Runtime-permission checks against the application context.
 */
public abstract class PermissionUtils {

  private static boolean granted(String permission) {
    Context context = StringResources.getContext();
    return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
  }

  /**
   * Scan and connect from API 31, the legacy Bluetooth pair below it.
   */
  public static boolean hasBluetoothPermission() {
    // From API 31, both runtime permissions must be granted: SCAN without CONNECT gives false.
    // Below 31, BLUETOOTH and BLUETOOTH_ADMIN are install-time permissions, granted when they are
    // declared in the manifest.
    if (Build.VERSION.SDK_INT >= 31) {
      return granted(Manifest.permission.BLUETOOTH_SCAN) && granted(Manifest.permission.BLUETOOTH_CONNECT);
    }
    return granted(Manifest.permission.BLUETOOTH) && granted(Manifest.permission.BLUETOOTH_ADMIN);
  }

  /**
   * Fine or coarse location.
   */
  public static boolean hasLocationPermission() {
    // Coarse location alone is enough here, so this can be true while hasFineLocationPermission is
    // false.
    return hasFineLocationPermission() || hasCoarseLocationPermission();
  }

  public static boolean hasFineLocationPermission() {
    return granted(Manifest.permission.ACCESS_FINE_LOCATION);
  }

  public static boolean hasCoarseLocationPermission() {
    return granted(Manifest.permission.ACCESS_COARSE_LOCATION);
  }

  public static boolean hasReadPhoneStatePermission() {
    return granted(Manifest.permission.READ_PHONE_STATE);
  }

  public static boolean hasWifiStatePermission() {
    return granted(Manifest.permission.ACCESS_WIFI_STATE);
  }
}

/*
 * Both checks share one helper that reads the capabilities of the active network through the
 * shared application context on every call.
 */
package cn.jiguang.commons.security;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import resources.StringResources;

/**
 * The transport of the active network. Both checks are false with no network or no connectivity
 * service.
 */
public abstract class NetworkUtils {

  /**
   * Only the active network counts. With Wi-Fi active and mobile data connected in the background,
   * isMobileConnected is false and isWifiConnected is true.
   */
  private static boolean activeHasTransport(int transport) {
    ConnectivityManager manager = (ConnectivityManager) StringResources.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    if (manager == null) return false;
    NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
    return capabilities != null && capabilities.hasTransport(transport);
  }

  public static boolean isMobileConnected() {
    return activeHasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
  }

  public static boolean isWifiConnected() {
    return activeHasTransport(NetworkCapabilities.TRANSPORT_WIFI);
  }
}

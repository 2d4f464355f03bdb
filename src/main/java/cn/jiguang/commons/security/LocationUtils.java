/*
 * Eager singleton that reads the location switch through the shared application context on every
 * call, so the current state is returned and never cached.
 */
package cn.jiguang.commons.security;

import android.content.Context;
import android.location.LocationManager;

import androidx.core.location.LocationManagerCompat;

import resources.StringResources;

public class LocationUtils {
  private static final LocationUtils INSTANCE = new LocationUtils();

  private LocationUtils() {
  }

  public static LocationUtils getInstance() {
    return INSTANCE;
  }

  /**
   * Whether the device's location switch is on; false without a location service.
   */
  public boolean isLocationEnabled() {
    LocationManager manager = (LocationManager) StringResources.getContext().getSystemService(Context.LOCATION_SERVICE);
    // LocationManagerCompat also answers on API levels whose LocationManager lacks
    // isLocationEnabled.
    return manager != null && LocationManagerCompat.isLocationEnabled(manager);
  }
}

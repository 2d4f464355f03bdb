/*
 * Asks the adapter for a headset proxy and an A2DP proxy, which arrive later through the listener.
 * Until a proxy is connected, getConnectedDevices leaves out that profile, so right after init the
 * list can be empty. The map is concurrent, so listener updates and reads need no lock.
 */
package cn.jiguang.commons.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the headset and A2DP profile proxies, to list the devices connected through them.
 */
public class ProfileManager {
  private static final int[] PROFILES = {BluetoothProfile.HEADSET, BluetoothProfile.A2DP};

  private final Map<Integer, BluetoothProfile> proxies = new ConcurrentHashMap<>();

  private final BluetoothProfile.ServiceListener listener = new BluetoothProfile.ServiceListener() {
    @Override
    public void onServiceConnected(int profile, BluetoothProfile proxy) {
      proxies.put(profile, proxy);
    }

    @Override
    public void onServiceDisconnected(int profile) {
      proxies.remove(profile);
    }
  };

  public void init(Context context, BluetoothAdapter adapter) {
    for (int profile : PROFILES) adapter.getProfileProxy(context, listener, profile);
  }

  public List<BluetoothDevice> getConnectedDevices() {
    List<BluetoothDevice> devices = new ArrayList<>();
    // A device connected through both profiles is added twice; BleScanHelper's by-address map
    // merges the two.
    for (BluetoothProfile proxy : proxies.values()) devices.addAll(proxy.getConnectedDevices());
    return devices;
  }

  /**
   * After release, the map is empty, so getConnectedDevices returns nothing until init runs again.
   */
  public void release(BluetoothAdapter adapter) {
    for (Map.Entry<Integer, BluetoothProfile> entry : proxies.entrySet()) {
      adapter.closeProfileProxy(entry.getKey(), entry.getValue());
    }
    proxies.clear();
  }
}

/*
 * Keys devices by address in insertion order, so a device that is both connected and scanned
 * counts once and keeps its first position. prepare only adds, so reset is needed between scans to
 * drop the previous scan's devices.
 */
package cn.jiguang.commons.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import cn.jiguang.commons.bean.BleInfo;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Gathers the devices of one scan, by address, together with those connected through a profile.
 */
public class BleScanHelper {
  private final ProfileManager profileManager;
  private final Map<String, BluetoothDevice> devices = new LinkedHashMap<>();

  public BleScanHelper(ProfileManager profileManager) {
    this.profileManager = profileManager;
  }

  public void reset() {
    devices.clear();
  }

  public void prepare(BluetoothAdapter adapter) {
    for (BluetoothDevice device : profileManager.getConnectedDevices()) addDevice(device);
  }

  public void addDevice(BluetoothDevice device) {
    if (device != null) devices.put(device.getAddress(), device);
  }

  public BleInfo buildBleInfo(BluetoothAdapter adapter) {
    BleInfo info = new BleInfo();
    info.adapterName = adapter.getName();
    // Only the addresses go into BleInfo; the device objects stay here.
    info.devices.addAll(devices.keySet());
    return info;
  }

  public String getSummary() {
    return "devices:" + devices.size();
  }
}

/*
 * Runs one Bluetooth Low Energy scan per startScan call on a shared singleton and reports the
 * outcome through a ScanCallback. startScan checks BLE support, adapter, enabled state and
 * permission, and initialises ProfileManager. It then resets and prepares BleScanHelper and starts
 * a scan through BleCallbackHelper with a 30-second limit, waiting on awaitCompletion for up to 30
 * seconds. The collected devices go into BleScanHelper to build a BleInfo. Once the try block is
 * entered, cleanup runs for every outcome; a failed prerequisite check returns before it.
 */
package cn.jiguang.commons.security;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;

import cn.jiguang.commons.bluetooth.BleCallbackHelper;
import cn.jiguang.commons.bluetooth.BleScanHelper;
import cn.jiguang.commons.bluetooth.ProfileManager;
import cn.jiguang.commons.bluetooth.ScanCallback;
import cn.jiguang.commons.bean.BleInfo;
import cn.jiguang.commons.log.Logger;
import cn.jiguang.commons.util.LogUtils;

import java.util.List;

import resources.StringResources;

public class BluetoothUtils {
  private volatile boolean initialized = false;
  private final BluetoothManager bluetoothManager;
  private final ProfileManager profileManager;
  private final BleScanHelper bleScanner;
  private final BleCallbackHelper scanCallbackHelper;
  private BluetoothUtils() {
    Context context = StringResources.getContext();
    // The manager is fixed when the singleton is built. If no context exists at that moment, it
    // stays null, getBluetoothAdapter always returns null and every scan fails the prerequisite
    // check.
    bluetoothManager = context != null ? (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE) : null;
    profileManager = new ProfileManager();
    bleScanner = new BleScanHelper(profileManager);
    scanCallbackHelper = new BleCallbackHelper();
  }
  private void initProfileManager(BluetoothAdapter adapter) {
    if (initialized) return;
    try {
      Context context = StringResources.getContext();
      // With no adapter or context nothing happens and the flag stays false. The scan still goes
      // on.
      if (adapter != null && context != null) {
        profileManager.init(context, adapter);
        initialized = true;
        Logger.debug("BluetoothUtils", "profile manager initialized");
      }
    } catch (SecurityException e) {
      Logger.warn("BluetoothUtils", "init profile failed:perm:" + e.getMessage());
    } catch (Exception e) {
      LogUtils.logException(e, new StringBuilder("init profile failed:"), "BluetoothUtils");
    }
  }
  /**
   * Checks run in order and only the first failure is logged. The caller sees just false.
   */
  private boolean checkPrerequisites() {
    String error = null;
    if (!isBleSupported()) error = "device does not support BLE";
    else {
      BluetoothAdapter adapter = getBluetoothAdapter();
      if (adapter == null) error = "bluetooth adapter is null";
      else if (!adapter.isEnabled()) error = "bluetooth is not enabled";
      else if (!PermissionUtils.hasBluetoothPermission()) error = "bluetooth permissions not granted";
    }
    if (error != null) {
      Logger.warn("BluetoothUtils", error);
      return false;
    }
    return true;
  }
  private void cleanup() {
    try {
      BluetoothAdapter adapter = getBluetoothAdapter();
      // With no adapter nothing is stopped or released and the flag keeps its value. If stopScan
      // throws, release is skipped and the flag stays as it was.
      if (adapter != null) {
        scanCallbackHelper.stopScan(adapter);
        profileManager.release(adapter);
        initialized = false;
      }
      Logger.debug("BluetoothUtils", "all resources cleaned up");
    } catch (Exception e) {
      LogUtils.logException(e, new StringBuilder("cleanup failed: "), "BluetoothUtils");
    }
  }
  public void startScan(ScanCallback callback) {
    Logger.debug("BluetoothUtils", "============= START BLUETOOTH SCAN =============");
    if (!checkPrerequisites()) {
      Logger.debug("BluetoothUtils", "prerequisites check failed");
      if (callback != null) callback.onFailure("prerequisites check failed");
      return;
    }
    try {
      BluetoothAdapter adapter = getBluetoothAdapter();
      // The adapter is read again because checkPrerequisites does not pass its own adapter on.
      if (adapter == null) {
        Logger.warn("BluetoothUtils", "bluetooth adapter is null");
        if (callback != null) callback.onFailure("bluetooth adapter is null");
        return;
      }
      initProfileManager(adapter);
      // The scanner is a singleton field reused by each scan, so it is reset and prepared before
      // this scan's devices are added.
      bleScanner.reset();
      bleScanner.prepare(adapter);
      if (!scanCallbackHelper.startScan(adapter, 30000L)) {
        Logger.warn("BluetoothUtils", "start scan failed");
        if (callback != null) callback.onFailure("start scan failed");
        return;
      }
      // A timeout is only logged. The devices gathered so far are still reported as a success.
      if (!scanCallbackHelper.awaitCompletion(30000L)) {
        Logger.warn("BluetoothUtils", "scan timeout");
      }
      List<BluetoothDevice> devices = scanCallbackHelper.getDevices();
      for (BluetoothDevice device : devices) bleScanner.addDevice(device);
      BleInfo bleInfo = bleScanner.buildBleInfo(adapter);
      Logger.debug("BluetoothUtils", bleScanner.getSummary());
      if (callback != null) callback.onSuccess(bleInfo);
    } catch (Exception e) {
      Logger.warn("BluetoothUtils", "scan task failed: " + e.getMessage());
      if (callback != null) callback.onFailure(e.getMessage());
    } finally {
      // Scanning stops and profiles are released even after an early return or an exception. The
      // profile manager is initialised again on the next scan.
      cleanup();
    }
  }
  private boolean isBleSupported() {
    Context context = StringResources.getContext();
    if (context == null) return false;
    return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
  }
  private BluetoothAdapter getBluetoothAdapter() {
    return bluetoothManager != null ? bluetoothManager.getAdapter() : null;
  }
  public static BluetoothUtils getInstance() { return Holder.get(); }
  /**
   * INSTANCE is created when Holder is first initialised, on the first getInstance call, and class
   * initialisation gives a single instance. The abstract modifier stops Holder itself from being
   * instantiated.
   */
  public abstract static class Holder {
    private static final BluetoothUtils INSTANCE = new BluetoothUtils();

    public static BluetoothUtils get() { return INSTANCE; }
  }
}

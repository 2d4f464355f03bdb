package cn.jiguang.commons.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanResult;

import cn.jiguang.commons.log.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Runs one LE scan at a time and collects the devices it reports. The scan ends when its duration
 * is over, when it fails, or on stopScan.
 */
public class BleCallbackHelper {
  private final List<BluetoothDevice> devices = new ArrayList<>();
  private volatile CountDownLatch completion = new CountDownLatch(0);
  private Timer timer;

  private final android.bluetooth.le.ScanCallback callback = new android.bluetooth.le.ScanCallback() {
    @Override
    public void onScanResult(int callbackType, ScanResult result) {
      addDevice(result.getDevice());
    }

    @Override
    public void onBatchScanResults(List<ScanResult> results) {
      for (ScanResult result : results) addDevice(result.getDevice());
    }

    @Override
    public void onScanFailed(int errorCode) {
      Logger.warn("BleCallbackHelper", "scan failed:" + errorCode);
      completion.countDown();
    }
  };

  private void addDevice(BluetoothDevice device) {
    synchronized (devices) {
      if (device != null && !devices.contains(device)) devices.add(device);
    }
  }

  /**
   * False when the adapter has no LE scanner. Devices of an earlier scan are dropped.
   */
  public synchronized boolean startScan(final BluetoothAdapter adapter, long durationMs) {
    BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
    if (scanner == null) return false;
    synchronized (devices) {
      devices.clear();
    }
    completion = new CountDownLatch(1);
    scanner.startScan(callback);
    timer = new Timer("BleCallbackHelper", true);
    timer.schedule(new TimerTask() {
      @Override
      public void run() {
        stopScan(adapter);
      }
    }, durationMs);
    return true;
  }

  /**
   * False when the scan is still running after timeoutMs.
   */
  public boolean awaitCompletion(long timeoutMs) throws InterruptedException {
    return completion.await(timeoutMs, TimeUnit.MILLISECONDS);
  }

  public synchronized void stopScan(BluetoothAdapter adapter) {
    if (timer != null) {
      timer.cancel();
      timer = null;
    }
    BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
    if (scanner != null && completion.getCount() > 0) scanner.stopScan(callback);
    completion.countDown();
  }

  public List<BluetoothDevice> getDevices() {
    synchronized (devices) {
      return new ArrayList<>(devices);
    }
  }
}

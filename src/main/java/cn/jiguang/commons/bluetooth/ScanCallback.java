package cn.jiguang.commons.bluetooth;

import cn.jiguang.commons.bean.BleInfo;

/**
 * The outcome of BluetoothUtils.startScan: one call of either method per scan.
 */
public interface ScanCallback {
  void onSuccess(BleInfo bleInfo);

  void onFailure(String reason);
}

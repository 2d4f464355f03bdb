package cn.jiguang.commons.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The result of one Bluetooth scan: the adapter's name and the addresses of the devices found,
 * scanned and connected through a profile.
 */
public class BleInfo {
  public String adapterName;
  public List<String> devices = new ArrayList<>();
}

package cn.jiguang.commons.util;

/**
 * Where an item's cache lives: 0 memory and SP, 2 a file written in the background (the list
 * items 1100 and 1110 keep only their metadata there), 3 and 4 memory only.
 */
public abstract class NetworkUtils {

  public static int getNetworkType(int cid) {
    return cid == 1100 || cid == 1110 ? 2 : 0;
  }
}

package cn.jiguang.commons.security;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The list items (1100, 1110), kept in memory by their code.
 */
public abstract class ListStore {
  private static final ConcurrentHashMap<String, List<?>> LISTS = new ConcurrentHashMap<>();

  public static List<?> getList(int cid) {
    return LISTS.get(String.valueOf(cid));
  }

  public static void remove(String key) {
    LISTS.remove(key);
  }
}

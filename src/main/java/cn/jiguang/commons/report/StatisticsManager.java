package cn.jiguang.commons.report;

import cn.jiguang.commons.log.Logger;

/**
 * Receives the status codes the helpers report (3002 error, 3017 to 3024 missing manager,
 * permission or switch) and logs them.
 */
public class StatisticsManager {
  private static final StatisticsManager INSTANCE = new StatisticsManager();

  private StatisticsManager() {
  }

  public static StatisticsManager getInstance() {
    return INSTANCE;
  }

  public void report(int code) {
    Logger.debug("StatisticsManager", "report:" + code);
  }
}

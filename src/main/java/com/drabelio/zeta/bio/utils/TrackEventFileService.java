/*
 * Writes each behavior event as one comma-separated text line to a log file under the external
 * cache directory. onCreate resolves the file, and logBehavior builds the line on the caller's
 * thread and queues the write on a background executor. map2String flattens the extension map into
 * the last column.
 */
package com.drabelio.zeta.bio.utils;

import android.net.Uri;

import com.alipay.mobile.security.bio.service.BioServiceManager;
import com.drabelio.zeta.bio.ZetaRecordService;
import com.drabelio.zeta.bio.service.local.monitorlog.TrackEventService;
import com.drabelio.zeta.platform.config.ConfigCenter;
import com.drabelio.zeta.platform.util.FileUtil;
import com.drabelio.zeta.platform.util.ZetaLog;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TrackEventFileService extends TrackEventService {

  /**
   * Static, so writes from every instance share one thread and never interleave.
   */
  private static final ExecutorService WRITE_EXECUTOR = Executors.newSingleThreadExecutor();

  private File mTrackEventFile;

  /**
   * {"a,b": "x^y", "k": null} gives "a b=x y^k=-", with pair order following the map's iteration.
   * Null keys are skipped and a null value becomes "-". "=" is replaced only in keys, so each pair
   * can still be split at its first "=".
   */
  private String map2String(Map<String, String> map) {
    if (null == map) map = new HashMap<String, String>();
    StringBuilder builder = new StringBuilder();
    for (Map.Entry<String, String> entry : map.entrySet()) {
      String key = entry.getKey();
      String value = entry.getValue() == null ? "-" : entry.getValue();
      if (key == null) {
        continue;
      }
      builder.append(
          key.replace(ZetaRecordService.LOG_GAP, ' ').replace(ZetaRecordService.EXT_PARAM_GAP, ' ')
              .replace('=', ' ')).append('=')
          .append(value.replace(ZetaRecordService.LOG_GAP, ' ')
              .replace(ZetaRecordService.EXT_PARAM_GAP, ' '))
          .append(ZetaRecordService.EXT_PARAM_GAP);
    }
    // Drops the trailing ^ after the last pair; an empty or null map yields an empty string.
    return builder.length() >= 1 ? builder.substring(0, builder.length() - 1) : builder.toString();
  }

  @Override
  public void logBehavior(String event, String timestamp, int sequenceId, String bizName,
      String bizData, final Map<String, String> extInfo) {
    final StringBuilder builder = new StringBuilder();
    // Column order is timestamp, sequence id, event, bizData, bizName and then the extension
    // pairs, so bizData comes before bizName, unlike the parameter order.
    builder.append(timestamp)
        .append(ZetaRecordService.LOG_GAP)
        .append(sequenceId)
        .append(ZetaRecordService.LOG_GAP)
        .append(event)
        .append(ZetaRecordService.LOG_GAP)
        .append(bizData)
        .append(ZetaRecordService.LOG_GAP)
        .append(bizName)
        .append(ZetaRecordService.LOG_GAP)
        .append(map2String(extInfo))
        .append("\n");
    // The append runs on a single background thread, in call order. If onCreate found no context,
    // the file is null and the line is dropped.
    WRITE_EXECUTOR.execute(new Runnable() {
      @Override public void run() {
        if (mTrackEventFile == null) {
          return;
        }
        FileUtil.saveContent(mTrackEventFile, builder.toString(), true);
      }
    });
  }

  @Override public void onCreate(BioServiceManager bioServiceManager) {
    super.onCreate(bioServiceManager);
    if (ConfigCenter.getInstance().getApplicationContext() != null) {
      Uri uri = Uri.fromFile(
          ConfigCenter.getInstance().getApplicationContext().getExternalCacheDir());
      uri = Uri.withAppendedPath(uri, "logs");

      // The resolved path is logs/.txt inside the external cache directory.
      mTrackEventFile = new File(uri.getPath() + "/.txt");

      ZetaLog.d(TAG, "onCreate: mTrackEventFile: " + mTrackEventFile);
    } else {
      ZetaLog.e(TAG, "onCreate: mTrackEventFile: applicationContext is null. ");
    }
  }
}

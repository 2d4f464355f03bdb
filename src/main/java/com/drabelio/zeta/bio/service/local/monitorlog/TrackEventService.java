package com.drabelio.zeta.bio.service.local.monitorlog;

import com.alipay.biometrics.common.annotation.NotProguard;
import com.alipay.mobile.security.bio.service.BioService;
import com.alipay.mobile.security.bio.service.BioServiceManager;

import java.util.Map;

/**
 * Base for the event sinks ZetaRecordService writes to. ZetaRecordService passes "-" for an empty
 * bizName or bizData and never passes a null extInfo.
 */
@NotProguard public abstract class TrackEventService extends BioService {

  protected static final String TAG = "Track";

  @Override public void onCreate(BioServiceManager bioServiceManager) {
    super.onCreate(bioServiceManager);
  }
  /**
   * @param event the behavior to record
   * @param timestamp the formatted time of the record
   * @param sequenceId the sequence number of the record
   * @param bizName the business identifier
   * @param bizData the business data
   * @param extInfo the extending key-value information about the behavior
   */
  public abstract void logBehavior(String event, String timestamp, int sequenceId, String bizName,
      String bizData, Map<String, String> extInfo);
}

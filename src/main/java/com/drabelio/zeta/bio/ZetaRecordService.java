/*
 * Sends each behavior event to up to two TrackEventService sinks, one set through setTrackSPI and
 * one through setInnerFileTrackService. A sink must be set before write is called for events to
 * reach it; with neither set, write only advances the sequence counter. Each write stamps the
 * event with a formatted time, a per-instance sequence number and the configured business id. Both
 * sinks therefore receive the same sequence number and the same extension map for a given event.
 */
package com.drabelio.zeta.bio;

import android.text.TextUtils;

import com.alipay.mobile.security.bio.service.BioService;
import com.alipay.mobile.security.bio.service.BioServiceManager;
import com.drabelio.zeta.bio.service.local.monitorlog.TrackEventService;
import com.drabelio.zeta.platform.config.ConfigCenter;
import com.drabelio.zeta.platform.util.DateUtil;

import java.util.HashMap;
import java.util.Map;

public class ZetaRecordService extends BioService {

  /**
   * Event names passed as the event argument of write.
   */
  public static final String CAMERA_PERMISSION = "cameraPermission";
  public static final String ALGO_INIT_SUCCESS = "algoInitSuccess";
  public static final String ALGO_INIT_ERROR = "algoInitError";
  public static final String RESULT_CONFIG = "config";
  public static final String START = "start";
  public static final String SECURITY_CONFIG = "securityConfig";
  public static final String DEVICE_INFO = "deviceInfo";
  public static final String END_ENCRY_DATA = "endEncryptData";
  public static final String START_ENCRY_DATA = "startEncryptData";
  public static final String END = "end";
  public static final String ON_RESUME = "onResume";
  public static final String ON_RESTART = "onRestart";
  public static final String GO_BACKGROUND = "goBackground";
  public static final String ALERT_APPEAR = "alertAppear";
  public static final String ALERT_CHOOSE = "alertChoose";
  public static final String ZTECH_ENTER = "ztechEnter";
  public static final String ZTECH_EXIT = "ztechExit";

  private static final String TAG = "ZFaceRecordService";
  public static final String LOG_MAGIC = "D-VM";
  /**
   * TrackEventFileService joins record fields with LOG_GAP and key=value pairs with EXT_PARAM_GAP,
   * and replaces either character inside map keys and values with a space.
   */
  public static final char LOG_GAP = ',';
  public static final char EXT_PARAM_GAP = '^';
  /**
   * getTrack writes this for a null or empty field, so a positional log column never comes out
   * blank.
   */
  public static final String EMPTY_FIELD = "-";

  /**
   * Incremented before each record, so the first event carries 1; nothing shown resets it, so it
   * keeps counting across retry calls.
   */
  private int sequenceId;
  public int mRetryId = 0;

  private TrackEventService mInnerTrackEventFileService;
  private TrackEventService mSpiTrackService;

  private String getTrack(String track) {
    return TextUtils.isEmpty(track) ? EMPTY_FIELD : track;
  }

  @Override public void onCreate(BioServiceManager bioServiceManager) {
    super.onCreate(bioServiceManager);
  }

  @Override public void onDestroy() {
    super.onDestroy();
  }

  /**
   * Only bumps mRetryId; sequenceId is untouched.
   */
  public void retry() {
    mRetryId++;
  }

  public void setInnerFileTrackService(TrackEventService trackService) {
    mInnerTrackEventFileService = trackService;
  }

  public void setTrackSPI(TrackEventService trackService) {
    mSpiTrackService = trackService;
  }

  public void write(String event) {
    write(event, null);
  }

  public boolean write(String event, Map<String, String> extInfo) {
    sequenceId++;

    // Copying into a fresh map means a null extInfo becomes an empty map, and the caller's map is
    // not the one the sinks receive.
    Map<String, String> values = new HashMap<String, String>();
    if (extInfo != null) {
      values.putAll(extInfo);
    }

    if (null != mSpiTrackService) {
      // bizData is always getTrack(""), which is the "-" placeholder, and a null or empty bizId
      // also becomes "-".
      mSpiTrackService
          .logBehavior(event, DateUtil.getDateFormat("yyyy-MM-dd HH:mm:ss:SSS"), sequenceId,
              getTrack(ConfigCenter.getInstance().getConfig().bizId), getTrack(""), values);
    }

    if (null != mInnerTrackEventFileService) {
      mInnerTrackEventFileService
          .logBehavior(event, DateUtil.getDateFormat("yyyy-MM-dd HH:mm:ss:SSS"), sequenceId,
              getTrack(ConfigCenter.getInstance().getConfig().bizId), getTrack(""), values);
    }

    // Always returns true, even when no sink is set.
    return true;
  }
}

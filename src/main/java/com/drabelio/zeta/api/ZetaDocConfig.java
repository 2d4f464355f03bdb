package com.drabelio.zeta.api;

import java.util.HashMap;
import java.util.Map;

/**
 * Adds document capture settings. extInfo starts as an empty map, so callers can put entries
 * without a null check; ObjectUtil turns it into a nested JSON object.
 */
public class ZetaDocConfig extends ZetaConfig {
  /**
   * capture mode, default is {scan_in_frame}
   */
  public int captureMode = CaptureModeEnum.SCAN_IN_FRAME.getCaptureModeNum();

  /**
   * document type
   */
  public String docType = "08520000001";

  /**
   * page amount of the document
   */
  public int page = 1;

  /**
   * frame location, default is 0.45
   */
  public float frameLocation = 0.45f;

  /**
   * extended information about document
   */
  public Map<String, Object> extInfo = new HashMap<String, Object>();
}

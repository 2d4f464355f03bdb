/*
 * Maps numeric result codes to a status string and a message; both lookups scan the constants in
 * order and fall back when a code is unknown.
 */
package com.drabelio.zeta.bio.api;

public enum BioErrorEnum {
  /**
   * Codes are unique across constants, so a lookup matches at most one entry; status values are
   * shared, e.g. three constants use CANCEL.
   */
  Success("SUCCESS", 10000, "success"),

  CancelFaceFromExitDialog("CANCEL", 21000, "cancelled from titlebar"),
  CancelDocFromExitDialog("CANCEL", 61000, "cancelled from titlebar"),
  CancelForNoPermission("CANCEL", 24000, "without camera permission, user select quit"),
  FAILForBioError("FAIL", 31010, "bio service manager is error"),
  FAILForOCRInitError("FAIL", 31011, "current device not support"),
  FAILForCameraOpenError("FAIL", 33001, "camera open failed"),
  FAILForUnTrackError("FAIL", 60000, "unChecked errorCode");

  public String status;
  public int code;
  public String resultMessage;

  BioErrorEnum(String status, int code, String resultMessage) {
    this.status = status;
    this.code = code;
    this.resultMessage = resultMessage;
  }

  public static BioErrorEnum getEnum(int code) {
    for (BioErrorEnum bioErrorEnum : BioErrorEnum.values()) {
      if (code == bioErrorEnum.code) {
        return bioErrorEnum;
      }
    }
    // An unknown code such as 12345 maps to FAILForUnTrackError (60000), never to null.
    return FAILForUnTrackError;
  }

  public static String getResultMsg(int code) {
    for (BioErrorEnum bioErrorEnum : BioErrorEnum.values()) {
      if (code == bioErrorEnum.code) {
        return bioErrorEnum.resultMessage;
      }
    }
    // Unlike getEnum, an unknown code yields an empty message rather than the 60000 entry's text.
    return "";
  }
}

/*
 * Holds the string literals used as event identifiers and as parameter keys for document-scan
 * records. There is no logic here: the literal value, not the constant name, is what ends up
 * recorded. Changing a value therefore changes what is written under that event or key.
 */
package com.drabelio.zeta.zdoc.bean;

public class ZetaDocRecordConstants {

    // event id
    public static final String AUTH_CHECK = "authCheck";
    public static final String START_DETECT_DOC = "startDetectDoc";
    public static final String ON_PAGE = "onPage";
    public static final String ALERT_APPEAR = "alertAppear";
    public static final String ALERT_CHOOSE = "alertChoose";
    public static final String CLICK_BUTTON = "clickButton";
    /**
     * The name and the value differ here: PHOTO_RETAKE stores just "retake".
     */
    public static final String PHOTO_RETAKE = "retake";
    public static final String PHOTO_CONFIRM = "photo_confirm";
    public static final String TAKE_PHOTO = "take_photo";
    public static final String END_SCAN = "endScan";

    /**
     * These values and the photo ones above use snake_case while most others are camelCase, so
     * each literal must be matched exactly as written.
     */
    public static final String CAMERA_ERROR = "camera_error";

    public static final String DOC_INCOMPLETE = "doc_incomplete";

    public static final String AUTH_CHECK_RESULT = "authCheckResult";
    public static final String ALGO_INIT_SUCCESS = "algoInitSuccess";
    public static final String CLICK_ITEM = "clickItem";
    public static final String CLICK_ALERT = "clickAlert";
    // params key
    public static final String ACTION_PROMPT = "actionPrompt";
    public static final String PAGE_CONTENT = "pageContent";
    public static final String REASON = "reason";

    public static final String ZDOC_TASK_START = "startTask";
    public static final String ZDOC_TASK_END = "endTask";

    public static final String ZDOC_SCAN_ALGO_RESULT = "scanAlgoResult";

    public static final String ZDOC_SCAN_TASK_START = "startScanTask";
    public static final String ZDOC_SCAN_TASK_END = "endScanTask";
}

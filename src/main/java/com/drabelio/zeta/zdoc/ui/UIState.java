package com.drabelio.zeta.zdoc.ui;

/**
 * The enum of ui states.
 * 
 */
public enum UIState {
    /**
     * Only CAPTURE and USER_CONFIRM change the top frame text in MaskAndMessageViewWrapper; every
     * other state leaves it unchanged.
     */
    CAPTURE,

    USER_CONFIRM,

    UPLOADING,

    UPLOAD_END_SUCCESS,

    UPLOAD_END_FAIL,

    ALERT,

    /**
     * Scan state.
     **/
    SCANNING,

    /**
     * The state of document is not detected.
     **/
    SCANNING_NO_DOC,

    /**
     * The state of document center is not align.
     **/
    SCANNING_NO_CENTER,

    /**
     * The state of document angle is not correct.
     **/
    SCANNING_NO_ANGLE,

    SCAN_TASK_ANGLE,

    /**
     * scan and detect succeed.
     **/
    SCAN_TASK_OK

}

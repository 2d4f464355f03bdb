/*
 * Builds the hint and button texts for the document capture and scanning screens from a docType
 * and a page number. Every text comes from getChameleonString, which asks the ViewLoadService of
 * the current BioServiceManager for a string under a key of the form zdoc_<type>_<docType>_<page>
 * and passes a resource id with it. When that lookup is empty, some methods substitute a literal
 * English text or an R2 fallback. getCaptureMainMessage first maps docType through getFrameType,
 * so its keys include the frame name as well.
 */
package com.drabelio.zeta.zdoc.ui;

import android.text.TextUtils;

import com.alipay.mobile.security.bio.service.BioServiceManager;
import com.ap.drabelio.hot.reload.ViewLoadService;
import com.drabelio.zeta.R;
import com.drabelio.zeta.R2;
import com.drabelio.zeta.zdoc.ui.mask.Constants;

/**
 * Used to utils for view parts, such as text message,frame type or exception tips.
 * 
 */
public class UIFacade {

    /**
     * These are the accepted values for the state argument of getControllMessage.
     */
    public static final int STATE_CAPTURE = 0;
    public static final int STATE_CONFIRM = 1;

    private static String generateDoc(String docType, int page) {
        return docType + '_' + page;
    }

    /**
     * The parts are joined as they are, so type "tips", docType "id" and page 2 give
     * "zdoc_tips_id_2", and a null docType becomes the text "null".
     */
    private static String generateKey(String type, String docType, int page) {
        return "zdoc_" + type + "_" + docType + "_" + page;
    }

    public static String getCaptureMainMessage(String docType, int page) {
        String frameType = getFrameType(docType, page);
        frameType += "_tips";
        // With docType "id" and page 1 the key is "zdoc_standard_frame_tips_id_1".
        String tips = getChameleonString(generateKey(frameType, docType, page),
                R.string.main_message_default);
        // Only page 2 has a literal fallback; on any other page an empty or null lookup result is
        // returned unchanged.
        return TextUtils.isEmpty(tips) && page == 2 ? "Back page of ID" : tips;
    }

    private static String getChameleonString(String key, int resourceID) {
        return BioServiceManager.getCurrentInstance().getBioService(ViewLoadService.class)
                .getString(key, resourceID);
    }

    public static String getControllMessage(int state, String docType, int page) {
        String type;
        int resourceID = 0;
        if (state == STATE_CAPTURE) {
            type = "capture";
            resourceID = R.string.zdoc_capture;
        } else if (state == STATE_CONFIRM) {
            type = "confirm";
            resourceID = R.string.zdoc_confirm;
        } else {
            // Other states keep resourceID at 0 and reuse the capture key, and the fallback block
            // below leaves their empty result as it is.
            type = "capture";
        }

        String tips = getChameleonString(generateKey(type, docType, page), resourceID);
        if (TextUtils.isEmpty(tips)) {
            if (state == STATE_CAPTURE) {
                tips = R2.string.zdoc_capture();
            } else if (state == STATE_CONFIRM) {
                tips = R2.string.zdoc_confirm();
            }
        }
        return tips;
    }

    public static String getFrameType(String docType, int page) {
        String frame = "";
        if (TextUtils.isEmpty(frame)) {
            // The constant is the receiver of equals, so a null docType falls through to the
            // standard frame; page has no effect on the result.
            if (Constants.UITYPE_PASSPORT_HALF.equals(docType)) {
                frame = Constants.PASSPORT_HALF_FRAMRE;
            } else if (Constants.UITYPE_PASSPORT.equals(docType)) {
                frame = Constants.PASSPORT_FRAMRE;
            } else {
                frame = Constants.STANDARD_FRAMRE;
            }
        }
        return frame;
    }

    public static String getScanMainMessage(String docType, int page) {
        return getChameleonString(generateKey("tips", docType, page), R.string.main_message_default);
    }

    public static String getScanNoCardMessage(String docType, int page) {
        String message = getChameleonString(generateKey("msg_no_card", docType, page),
                R.string.zdoc_wrong_document_title);
        return TextUtils.isEmpty(message) && page == 2 ? "Scan the back side of ID" : message;
    }

    public static String getScanWrongCardMessage(String docType, int page) {
        String message = getChameleonString(
                UIFacade.generateKey("msg_wrong_card", docType, page),
                R.string.zdoc_wrong_document_title);
        if (TextUtils.isEmpty(message)) {
            // An empty wrong-card text falls back to the no-card text, which has its own literal
            // fallback on page 2.
            message = getScanNoCardMessage(docType, page);
        }

        return message;
    }
}

/*
 * A pipeline task that puts the framing overlay on the document capture screen. invoke records the
 * start of the task, replaces any existing mask view in the wrapper with one chosen from the
 * config, and publishes the mask and the wrapper as output objects for later tasks. It then
 * records the end and reports success.
 */
package com.drabelio.zeta.zdoc.task.scan;

import android.content.Context;
import android.graphics.Point;
import android.view.View;

import com.drabelio.zeta.R;
import com.drabelio.zeta.api.CaptureModeEnum;
import com.drabelio.zeta.api.ZetaDocConfig;
import com.drabelio.zeta.zdoc.task.ZetaDocBaseTask;
import com.drabelio.zeta.zdoc.task.core.ZetaAuthTaskEngine;
import com.drabelio.zeta.zdoc.ui.UIFacade;
import com.drabelio.zeta.zdoc.ui.hint.MaskAndMessageViewWrapper;
import com.drabelio.zeta.zdoc.ui.mask.BaseMaskView;
import com.drabelio.zeta.zdoc.ui.mask.FancyFrameMaskView;
import com.drabelio.zeta.zdoc.ui.mask.PassportHalfFrameMaskView;
import com.drabelio.zeta.zdoc.ui.mask.StandardFrameMaskView;

import java.util.HashMap;

public class ScanDocRenderViewTask extends ZetaDocBaseTask {

    private BaseMaskView mMaskView;

    /**
     * Screen size comes from the "docScreenSize" pipe entry, which an earlier task must have set
     * as a Point. SCAN_NO_FRAME capture mode gets the fancy mask; otherwise both passport frame
     * types get the passport mask and any other frame type gets the standard one.
     */
    private BaseMaskView getMaskView(Context context, ZetaDocConfig config) {
        Point point = (Point) mPipeInfo.get("docScreenSize");
        if (config.captureMode == CaptureModeEnum.SCAN_NO_FRAME.getCaptureModeNum()) {
            return new FancyFrameMaskView(context, config.frameLocation, point.x, point.y);
        } else {
            String frameType = UIFacade.getFrameType(config.docType, config.page);
            switch (frameType) {
                case "passport_half_frame":
                case "passport_frame":
                    return new PassportHalfFrameMaskView(context, config.frameLocation, point.x,
                            point.y);
                default:
                    return new StandardFrameMaskView(context, config.frameLocation, point.x,
                            point.y);
            }
        }
    }


    private void initMaskView() {
        MaskAndMessageViewWrapper wrapperView = (MaskAndMessageViewWrapper) mDocActivity
                .findViewById(R.id.maskViewRoot);
        // The mask is found and tagged by the BaseMaskView class name, so running the task again
        // replaces the old mask instead of stacking another one.
        View baseMaskView = wrapperView.findViewWithTag(BaseMaskView.class.getName());

        if (baseMaskView != null) {
            wrapperView.removeView(baseMaskView);
        }
        mMaskView = getMaskView(mDocActivity, mZetaDocConfig);
        mMaskView.setTag(BaseMaskView.class.getName());
        // Index 0 makes the mask the first child, so it draws below the wrapper's other children.
        wrapperView.addView(mMaskView, 0);
        wrapperView.refreshHintView(mZetaDocConfig);
        // Later tasks look up these objects by class name.
        appendOutputObject(BaseMaskView.class.getName(), mMaskView);
        appendOutputObject(MaskAndMessageViewWrapper.class.getName(), wrapperView);
    }

    @Override
    public void invoke(ZetaAuthTaskEngine engine, HashMap<String, Object> pipeIn) {
        super.invoke(engine, pipeIn);

        mZetaDocRecordManager.recordStartTask("ScanDocRenderViewTask");

        initMaskView();

        mZetaDocRecordManager.recordEndTask("ScanDocRenderViewTask");
        success();
    }
}

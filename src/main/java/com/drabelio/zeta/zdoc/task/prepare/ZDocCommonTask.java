/*
 * Prepares the shared document capture screen: it styles the title bar and works out the screen
 * quadrilateral that the document detector should look at. That region comes from the mask view's
 * frame, or from the area below the title bar in frameless scan mode. It is then converted, using
 * the "docScreenSize" and "docSurfaceViewSize" points, into normalized image coordinates published
 * as "docConfigPoints". The task completes synchronously within invoke.
 */
package com.drabelio.zeta.zdoc.task.prepare;

import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.ap.drabelio.hot.reload.ViewLoadService;
import com.drabelio.zeta.R2;
import com.drabelio.zeta.api.CaptureModeEnum;
import com.drabelio.zeta.zdoc.task.ZetaDocBaseTask;
import com.drabelio.zeta.zdoc.task.core.ZetaAuthTaskEngine;
import com.drabelio.zeta.zdoc.ui.mask.BaseMaskView;
import com.drabelio.zeta.zdoc.util.LocationTools;

import java.util.HashMap;

import drabelio.ap.com.toolkit.ui.HotReloadDrawable;

public class ZDocCommonTask extends ZetaDocBaseTask {

    private BaseMaskView mScanMaskView;

    /**
     * Returns four corners as x,y pairs in screen pixels, clockwise from top-left; the region
     * always spans the full screen width.
     */
    private float[] calcDocFramePoint() {
        Point screenSize = (Point) mPipeInfo.get("docScreenSize");
        if (mCaptureMode == CaptureModeEnum.SCAN_NO_FRAME.getCaptureModeNum()) {
            float[] points = new float[8];
            points[0] = 0;
            points[1] = mTitleBar.getHeight();
            points[2] = points[0] + screenSize.x;
            points[3] = mTitleBar.getHeight();
            points[4] = screenSize.x;
            points[5] = screenSize.y;
            points[6] = 0;
            points[7] = screenSize.y;

            return points;
        } else {
            Rect rect = mScanMaskView.getDocFrame();

            // The frame band is widened vertically by 1.5 times the frame's left inset. With left
            // 40, top 500 and bottom 1100, delta is 60 and the band runs from y 440 to 1160.
            int delta = (int) (rect.left * 1.5F);

            float[] points = new float[8];
            points[0] = 0;
            points[1] = rect.top - delta;
            points[2] = points[0] + screenSize.x;
            points[3] = rect.top - delta;
            points[4] = screenSize.x;
            points[5] = rect.bottom + delta;
            points[6] = 0;
            points[7] = rect.bottom + delta;

            return points;
        }
    }

    private void initConfigPoints(HashMap<String, Object> pipeInfo) {
        float[] docFramePoint = calcDocFramePoint();

        Point docScreenSize = (Point) pipeInfo.get("docScreenSize");
        Point docSurfaceViewSize = (Point) pipeInfo.get("docSurfaceViewSize");

        // Screen size and surface view size differ when the surface is enlarged to keep the aspect
        // ratio, so both go into the mapping from screen pixels to normalized image coordinates.
        float[] normalizedPoint = LocationTools.screenToNormalizationImg(docFramePoint, docScreenSize, docSurfaceViewSize);
        mZetaDocRecordManager.recordCalcuPointEnd(docFramePoint, docScreenSize, docSurfaceViewSize);

        appendOutputObject("docConfigPoints", normalizedPoint);
    }

    private void initTitleBar() {
        if (R2.bool.title_bar_with_line()) {
            mTitleBar.setBackground(HotReloadDrawable.titlebar_bg());
        } else {
            mTitleBar.setBackground(HotReloadDrawable.titlebar_bg_without_line());
        }

        mTitleBar.setBackDrawable(R2.drawable.zeta_title_bar_back());

        mTitleBar.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDocActivity.onBackPressed();
            }
        });

        // hot reload drawable
        Drawable titleDrawable = getDocTitleDrawable();

        // Without a hot-reloaded title image, the bar falls back to the text title and color.
        if (titleDrawable != null) {
            mTitleBar.setTitleDrawable(titleDrawable);
        } else {
            mTitleBar.setText(R2.string.zdoc_title());
            mTitleBar.setTextColor(R2.color.title_color());
        }
    }

    /**
     * Returns null when no view load service exists or the lookup throws; failures are swallowed
     * so the title falls back to text.
     */
    public Drawable getDocTitleDrawable() {
        ViewLoadService service = drabelio.ap.com.toolkit.R2.getViewLoadService();

        if (service == null) {
            return null;
        }

        try {
            return service.getDrawable("zdoc_title_image", 0);
        } catch (Exception e) {
        }

        return null;
    }

    @Override
    public void invoke(ZetaAuthTaskEngine pipeEngine, HashMap<String, Object> pipeInfo) {
        super.invoke(pipeEngine, pipeInfo);

        // The mask view must be read before initConfigPoints, because framed modes take the
        // document frame from it.
        mScanMaskView = (BaseMaskView) pipeInfo(BaseMaskView.class.getName());
        mZetaDocRecordManager.recordStartTask("ZDocCommonTask");
        initTitleBar();
        initConfigPoints(pipeInfo);
        success();
    }
}

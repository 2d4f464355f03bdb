/*
 * Mask view that draws nothing, because all three drawer hooks return null. Its capture rectangle
 * still drives touch handling and getDocFrame.
 */
package com.drabelio.zeta.zdoc.ui.mask;

import android.content.Context;
import android.graphics.RectF;

import com.drabelio.zeta.platform.util.DisplayUtil;

import java.util.List;

/**
 * Empty mask view.
 * 
 */
public class EmptyFrameMaskView extends BaseMaskView {

    public EmptyFrameMaskView(Context context, int w, int h) {
        // Location and ratio are passed as 0 because the calcCaptureRect override below does not
        // use them.
        super(context, 0, 0, w, h);
    }

    @Override
    public RectF calcCaptureRect(int width, int height) {
        float offsetDp = 48.0F;
        int offset = DisplayUtil.dip2px(getContext(), offsetDp);
        // The rectangle spans the full width, from dip2px of 48 at the top down to
        // bottomViewHeight above the bottom; for example, a height of 1920 with the default 20
        // gives a bottom of 1900.
        int bottom = height - bottomViewHeight;

        RectF r = new RectF(0, offset, width, bottom);
        return r;
    }

    @Override
    public List<AbsMaskDrawer> getCornerDrawer(int w, int h) {
        return null;
    }

    @Override
    public List<AbsMaskDrawer> getCoverDrawer(int w, int h) {
        return null;
    }

    @Override
    public List<AbsMaskDrawer> getFrameDrawer(int w, int h) {
        return null;
    }

}

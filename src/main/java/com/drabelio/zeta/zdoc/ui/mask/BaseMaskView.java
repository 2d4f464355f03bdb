/*
 * Full-size View that fills the area outside a document capture rectangle with a cover colour and
 * outlines the rectangle with a frame stroke and corner strokes. The constructor stores location,
 * ratio and size. init then builds a fill paint, a frame stroke paint and a corner stroke paint
 * with a CornerPathEffect, and finally computes mCaptureRect through calcCaptureRect, which
 * subclasses may override. onDraw collects AbsMaskDrawer lists from getCoverDrawer, getFrameDrawer
 * and getCornerDrawer and draws each list with its matching paint. Touches inside the capture
 * rectangle are not consumed, while touches outside it are.
 */
package com.drabelio.zeta.zdoc.ui.mask;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.drabelio.zeta.R2;
import com.drabelio.zeta.zdoc.util.LocationTools;

import java.util.Arrays;
import java.util.List;

/**
 * The base document mask view, used to draw corner/rectangle boxes for document.
 * 
 */
public abstract class BaseMaskView extends View {

    /**
     * The capture rectangle is in view pixels; it is set in init and recomputed in
     * setBottomViewHeight.
     */
    protected RectF mCaptureRect;

    protected float mFrameLocation;
    protected float mRatio;

    protected int mWidth;
    protected int mHeight;

    /**
     * invalidate clears this flag, and onDraw paints only while the flag is false or isCanRefresh
     * returns true.
     */
    protected boolean mIsDrawn = false;

    /**
     * Holds 24 floats: four corners of three (x, y) points each, read in the order used by
     * createCornersPath. calcCornerPoints has an empty body in this class, so the array stays null
     * unless a subclass fills it.
     */
    protected float[] rectCornerPoints;
    /**
     * The calcCaptureRect override in EmptyFrameMaskView subtracts this value from the height;
     * setBottomViewHeight changes it and recomputes the rectangle.
     */
    protected int bottomViewHeight = 20;

    public BaseMaskView(Context context, float location, float ratio, int width, int height) {
        super(context);

        this.mFrameLocation = location;
        this.mRatio = ratio;
        this.mWidth = width;
        this.mHeight = height;

        // init runs before any subclass field initialisers have run, so an overridden
        // calcCaptureRect called from here can rely only on fields of this class, such as
        // bottomViewHeight, which already holds 20.
        init(context, null, width, height);

    }

    /**
     * Calculates the rectangle where the zdoc frame is located.
     * 
     * @param width The screen width.
     * @param height The screen height.
     * @return RectF.
     **/
    public RectF calcCaptureRect(int width, int height) {
        // This passes the width and height arguments, not mWidth and mHeight, together with the
        // stored location and ratio.
        return LocationTools.calcCaptureRect(width, height, this.mFrameLocation, this.mRatio);
    }

    /**
     * Gets the corners points for rectangle.
     * 
     * @param cornerLen The corner len.
     * @param width The width of screen.
     * @param height The height of screen.
     *
     **/
    public void calcCornerPoints(int cornerLen, int width, int height) {

    }

    protected Paint mCornerPaint;

    /**
     * create the corners path.
     * 
     * this method must be invoked after calcCornerPoints(int cornerLen, int width, int height)
     * 
     * @return path.
     **/
    public Path createCornersPath() {
        Path p = new Path();

        // Without corner points the method returns an empty path, so the corner drawer strokes
        // nothing.
        if (rectCornerPoints == null)
            return p;

        // Each corner is one open polyline from a point on one edge, through the corner, to a
        // point on the adjacent edge; corner k uses indices 6k to 6k+5.
        p.moveTo(rectCornerPoints[0], rectCornerPoints[1]);
        p.lineTo(rectCornerPoints[2], rectCornerPoints[3]);
        p.lineTo(rectCornerPoints[4], rectCornerPoints[5]);

        p.moveTo(rectCornerPoints[6], rectCornerPoints[7]);
        p.lineTo(rectCornerPoints[8], rectCornerPoints[9]);
        p.lineTo(rectCornerPoints[10], rectCornerPoints[11]);

        p.moveTo(rectCornerPoints[12], rectCornerPoints[13]);
        p.lineTo(rectCornerPoints[14], rectCornerPoints[15]);
        p.lineTo(rectCornerPoints[16], rectCornerPoints[17]);

        p.moveTo(rectCornerPoints[18], rectCornerPoints[19]);
        p.lineTo(rectCornerPoints[20], rectCornerPoints[21]);
        p.lineTo(rectCornerPoints[22], rectCornerPoints[23]);

        return p;
    }

    protected Paint mCoverPaint;

    /**
     * Gets the capture rectangle.
     * 
     * @return RectF object.
     **/
    public RectF getCaptureRect() {

        return this.mCaptureRect;
    }

    /**
     * Gets the drawer instances for create corners.
     * 
     * @param w The screen width.
     * @param h The screen height.
     * @return AbsMaskDrawer list.
     **/
    public List<AbsMaskDrawer> getCornerDrawer(int w, int h) {

        // A null result is skipped by onDraw, so no corners are drawn without a capture rectangle.
        if (mCaptureRect == null) {
            return null;
        }
        int lineWidth = getCornerWidth();

        float density = getContext().getResources().getDisplayMetrics().density;
        // The dp value is scaled to pixels and truncated before it reaches calcCornerPoints as the
        // corner length; for example, 10 at density 3.0 becomes 30.
        lineWidth = (int) (lineWidth * density);

        calcCornerPoints(lineWidth, w, h);

        Path cornerPath = createCornersPath();

        return toList(new CornerMaskDrawer(cornerPath));
    }

    public int getCornerStokeWidth() {
        return 7;
    }

    public int getCornerWidth() {
        return 10;
    }

    /**
     * Gets the frame rectangle.
     * 
     * @return Rect object.
     **/
    public Rect getDocFrame() {
        // The int casts truncate each edge, so a left of 12.7 becomes 12; mCaptureRect must be
        // set.
        return new Rect((int) mCaptureRect.left, (int) mCaptureRect.top, (int) mCaptureRect.right, (int) mCaptureRect.bottom);
    }

    public abstract List<AbsMaskDrawer> getCoverDrawer(int w, int h);

    /**
     * Gets the drawer instances for stroked inside the frame.
     * 
     * @param w The screen width.
     * @param h The screen height.
     * @return AbsMaskDrawer list.
     **/
    public abstract List<AbsMaskDrawer> getFrameDrawer(int w, int h);

    /**
     * Gets the width of corner line for rectangle.
     * 
     * @return The width.
     **/
    public int getLineWidth() {
        return 4;
    }

    protected Paint mFramePaint;

    public int getStokeWidth() {
        return 2;
    }

    public void init(Context context, AttributeSet attrs, int w, int h) {
        mCoverPaint = new Paint();
        mCoverPaint.setStyle(Paint.Style.FILL);
        mCoverPaint.setColor(R2.color.zdoc_frame_bg_color());
        mCoverPaint.setAntiAlias(true);

        mFramePaint = new Paint();
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setColor(R2.color.zdoc_line_color());
        mFramePaint.setAntiAlias(true);

        float density = getContext().getResources().getDisplayMetrics().density;
        // Stroke sizes are dp values multiplied by the display density and truncated; for example,
        // 2 at density 2.75 gives 5 pixels.
        int strokeWidth = (int) (getStokeWidth() * density);
        mFramePaint.setStrokeWidth(strokeWidth);

        initCorner();

        // The rectangle is computed last, from the width and height given to the constructor.
        this.mCaptureRect = calcCaptureRect(w, h);

    }

    public void initCorner() {
        mCornerPaint = new Paint(Paint.DITHER_FLAG);
        mCornerPaint.setStyle(Paint.Style.STROKE);
        mCornerPaint.setColor(R2.color.zdoc_line_cornor_color());
        mCornerPaint.setAntiAlias(true);

        float density = getContext().getResources().getDisplayMetrics().density;
        // getLineWidth sets the corner stroke thickness, and getCornerStokeWidth sets the radius
        // CornerPathEffect uses to round each bend; at density 2.0 these are 8 and 14 pixels.
        int lineWidth = (int) (getLineWidth() * density);
        int corrnerStrokeWidth = (int) (getCornerStokeWidth() * density);

        mCornerPaint.setStrokeWidth(lineWidth);

        CornerPathEffect shapePathEffect = new CornerPathEffect(corrnerStrokeWidth);
        mCornerPaint.setPathEffect(shapePathEffect);
    }

    @Override
    public void invalidate() {
        // Clearing the flag makes the next onDraw repaint all three layers.
        mIsDrawn = false;
        super.invalidate();
    }

    public boolean isCanRefresh() {
        return false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The cover is filled first, so the frame and corner strokes are drawn on top of it; every
        // hook receives the size given to the constructor, not the measured size.
        if (!mIsDrawn || isCanRefresh()) {

            List<AbsMaskDrawer> coverData = getCoverDrawer(mWidth, mHeight);
            if (coverData != null) {
                for (AbsMaskDrawer drawer : coverData)
                    drawer.draw(canvas, mCoverPaint);
            }

            List<AbsMaskDrawer> frameData = getFrameDrawer(mWidth, mHeight);
            if (frameData != null) {
                for (AbsMaskDrawer drawer : frameData)
                    drawer.draw(canvas, mFramePaint);
            }
            List<AbsMaskDrawer> cornerData = getCornerDrawer(mWidth, mHeight);
            if (cornerData != null) {
                for (AbsMaskDrawer drawer : cornerData)
                    drawer.draw(canvas, mCornerPaint);
            }
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mCaptureRect == null)
            return super.onTouchEvent(event);

        // only allow interaction within the "capture rect"
        float x = event.getX();
        float y = event.getY();

        // Returning true outside the rectangle consumes those events, and returning false inside
        // lets them go on to other views.
        return !mCaptureRect.contains(x, y);
    }

    public void setBottomViewHeight(int barHeight) {
        this.bottomViewHeight = barHeight;

        // The rectangle is recomputed at once from the stored size, and the view is then redrawn.
        this.mCaptureRect = calcCaptureRect(mWidth, mHeight);

        invalidate();
    }

    public void setCornerColor(int color) {
        mCornerPaint.setColor(color);
        invalidate();
    }

    public void setFrameColor(int color) {
        mFramePaint.setColor(color);
        invalidate();
    }

    public List<AbsMaskDrawer> toList(AbsMaskDrawer... c) {
        // Arrays.asList returns a fixed-size list backed by the array, so callers cannot add
        // drawers to it.
        if (c != null)
            return Arrays.asList(c);
        return null;
    }

    public class CornerMaskDrawer extends AbsMaskDrawer {

        public CornerMaskDrawer(Path path) {
            super(path);
        }

        @Override
        public void draw(Canvas canvas, Paint paint) {
            canvas.save();
            canvas.drawPath(mPath, paint);
            canvas.restore();
        }
    }

    public class FrameMaskDrawer extends AbsMaskDrawer {

        public FrameMaskDrawer(Path path) {
            super(path);
        }

        @Override
        public void draw(Canvas canvas, Paint paint) {
            canvas.save();
            canvas.drawPath(mPath, paint);
            canvas.restore();
        }
    }

    public class CoverMaskDrawer extends AbsMaskDrawer {

        public CoverMaskDrawer(Path path) {
            super(path);
        }

        @Override
        public void draw(Canvas canvas, Paint paint) {
            canvas.save();
            // DIFFERENCE clipping excludes the inside of mPath, so drawColor cannot paint over the
            // capture opening; save and restore keep the clip from affecting later drawers.
            canvas.clipPath(mPath, Region.Op.DIFFERENCE);
            // fill the area outside the path with the paint color
            canvas.drawColor(paint.getColor());
            canvas.restore();
        }
    }

    /**
     * Each drawer holds one path, and the subclass decides how the paint is applied to it; as
     * inner classes, the drawers are created from a BaseMaskView instance.
     */
    public abstract class AbsMaskDrawer {

        protected Path mPath;

        public AbsMaskDrawer(Path path) {
            mPath = path;
        }

        public abstract void draw(Canvas canvas, Paint paint);
    }

}

/*
 * Converts document corner coordinates between normalized image space, pixel image space and the
 * surface view, and computes capture and bounding rectangles. Corners travel as a float[8] of x,y
 * pairs in the order top-left, top-right, bottom-right, bottom-left, which is the order that the
 * fallback in normalizationImgToImg and the edge choice in calcImgSurroundRect assume. Conversions
 * that centre the image in the surface shift points by half the size difference, using integer
 * division. The validating methods return null for bad input, except that normalizationImgToImg
 * substitutes the full image corners for bad points. Each conversion logs its input and output
 * through ZetaLog.
 */
package com.drabelio.zeta.zdoc.util;

import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

import com.drabelio.zeta.platform.util.ZetaLog;

public class LocationTools {
    private static final String TAG = "com.drabelio.zeta.zdoc.util.LocationTools";

    /**
     * Capture frame spanning 90% of the screen width, vertically centred at topRatio of the
     * screen height. A non-positive captureRatio falls back to the default height/width ratio.
     *
     * @param screenWidth
     * @param screenHeight
     * @param topRatio     vertical centre of the frame relative to the screen height
     * @param captureRatio height/width ratio of the frame
     * @return
     */
    public static RectF calcCaptureRect(int screenWidth, int screenHeight, float topRatio, float captureRatio) {
        // Zero counts as non-positive, so 0 also selects the default ratio.
        captureRatio = captureRatio <= 0 ? 0.63084114F : captureRatio;

        // Example: a 1080×1920 screen, topRatio 0.4 and the default ratio give width 972, height
        // 613, left 54, right 1026, top 768 − 306 = 462 and bottom 1075.
        int captureWidth = (int) (0.9f * screenWidth);
        int captureHeight = (int) (captureWidth * captureRatio);
        // left and right come from screen fractions rather than from captureWidth, so right − left
        // matches captureWidth only up to truncation.
        int left = (int) (0.05f * screenWidth);

        int right = (int) (0.95f * screenWidth);
        // The integer half of the height is subtracted, so an odd height puts the extra pixel
        // below the centre line.
        int top = (int) (topRatio * screenHeight) - captureHeight / 2;

        RectF captureRect = new RectF(left, top, right, top + captureHeight);
        return captureRect;
    }

    /**
     * Scales normalized points to the image size and shifts them to the surface view.
     *
     * @param points
     * @param imgSizeInfo    original width,height
     * @param surfaceViewSize surface view width,height
     * @return
     */
    public static float[] normalizationImgToScreen(float[] points, Point imgSizeInfo, Point surfaceViewSize) {
        // Exactly eight values are required here, while normalizationImgToImg accepts eight or
        // more.
        if (points == null || points.length != 8 || imgSizeInfo == null || surfaceViewSize == null) {
            return null;
        }
        int imgWidth = imgSizeInfo.x;
        int imgHeight = imgSizeInfo.y;
        int surfaceWidth = surfaceViewSize.x;
        int surfaceHeight = surfaceViewSize.y;
        ZetaLog.i(TAG, "LocationTools_normalizationImgToScreen_before " + "\n" + points[0] + "  " + points[1] + " " + "\n" + points[2] + " " + points[3] + " " + "\n" + points[4] + " " + points[5] + " " + "\n" + points[6] + " " + points[7]);
        float[] scaledPoints = new float[8];
        // Even indices are x values and are scaled by the image width; odd indices are y values
        // and are scaled by the image height.
        scaledPoints[0] = points[0] * imgWidth;
        scaledPoints[1] = points[1] * imgHeight;
        scaledPoints[2] = points[2] * imgWidth;
        scaledPoints[3] = points[3] * imgHeight;
        scaledPoints[4] = points[4] * imgWidth;
        scaledPoints[5] = points[5] * imgHeight;
        scaledPoints[6] = points[6] * imgWidth;
        scaledPoints[7] = points[7] * imgHeight;
        ZetaLog.i(TAG, "LocationTools_normalizationImgToScreen_after " + "\n" + scaledPoints[0] + "  " + scaledPoints[1] + " " + "\n" + scaledPoints[2] + " " + scaledPoints[3] + " " + "\n" + scaledPoints[4] + " " + scaledPoints[5] + " " + "\n" + scaledPoints[6] + " " + scaledPoints[7]);

        // Centres the image in the surface. Example: a 1000×750 image in a 1080×810 surface gives
        // offX 40 and offY 30, so the normalized point (0.5, 0.5) becomes (500, 375) and then
        // (540, 405). The offsets are negative when the image is larger than the surface.
        int offX = (surfaceWidth - imgWidth) / 2;
        int offY = (surfaceHeight - imgHeight) / 2;

        float[] translatedPoints = new float[8];
        translatedPoints[0] = scaledPoints[0] + offX;
        translatedPoints[1] = scaledPoints[1] + offY;
        translatedPoints[2] = scaledPoints[2] + offX;
        translatedPoints[3] = scaledPoints[3] + offY;
        translatedPoints[4] = scaledPoints[4] + offX;
        translatedPoints[5] = scaledPoints[5] + offY;
        translatedPoints[6] = scaledPoints[6] + offX;
        translatedPoints[7] = scaledPoints[7] + offY;

        ZetaLog.i(TAG, "LocationTools_normalizationImgToScreen_translate_after " + "\n" + translatedPoints[0] + "  " + translatedPoints[1] + " " + "\n" + translatedPoints[2] + " " + translatedPoints[3] + " " + "\n" + translatedPoints[4] + " " + translatedPoints[5] + " " + "\n" + translatedPoints[6] + " " + translatedPoints[7]);

        return translatedPoints;
    }

    /**
     * Scales normalized points to the image size; invalid points yield the full image corners.
     *
     * @param points
     * @param imgSizeInfo
     * @return
     */
    public static float[] normalizationImgToImg(float[] points, Point imgSizeInfo) {
        // A missing size is the only case that returns null; bad points are handled below.
        if (imgSizeInfo == null) {
            return null;
        }
        int imgWidth = imgSizeInfo.x;
        int imgHeight = imgSizeInfo.y;
        float[] realPoints = new float[8];
        // Arrays longer than eight are accepted, and only their first eight values are used.
        if (points != null && points.length >= 8) {
            ZetaLog.i(TAG, "LocationTools_normalizationToImg_before " + "\n" + points[0] + "  " + points[1] + " " + "\n" + points[2] + " " + points[3] + " " + "\n" + points[4] + " " + points[5] + " " + "\n" + points[6] + " " + points[7]);

            realPoints[0] = points[0] * imgWidth;
            realPoints[1] = points[1] * imgHeight;
            realPoints[2] = points[2] * imgWidth;
            realPoints[3] = points[3] * imgHeight;
            realPoints[4] = points[4] * imgWidth;
            realPoints[5] = points[5] * imgHeight;
            realPoints[6] = points[6] * imgWidth;
            realPoints[7] = points[7] * imgHeight;
        } else {
            //error points
            realPoints[0] = 0;
            realPoints[1] = 0;
            realPoints[2] = imgWidth;
            realPoints[3] = 0;
            realPoints[4] = imgWidth;
            realPoints[5] = imgHeight;
            realPoints[6] = 0;
            realPoints[7] = imgHeight;
        }
        ZetaLog.i(TAG, "LocationTools_normalizationToImg_after " + "\n" + realPoints[0] + " " + realPoints[1] + " " + realPoints[2] + " " + realPoints[3] + " " + realPoints[4] + " " + realPoints[5] + " " + realPoints[6] + " " + realPoints[7]);
        return realPoints;
    }

    /**
     * Bounding rect of four corner points.
     *
     * @param points
     * @return
     */
    public static Rect calcImgSurroundRect(float[] points) {
        if (points == null || points.length < 8) {
            return null;
        }
        PointF point1 = new PointF(points[0], points[1]);
        PointF point2 = new PointF(points[2], points[3]);
        PointF point3 = new PointF(points[4], points[5]);
        PointF point4 = new PointF(points[6], points[7]);
        Rect surroundRect = new Rect();
        // Each edge uses only the two corners on that side, so the corner order must hold.
        // Example: TL(10,20), TR(110,15), BR(115,90), BL(5,95) give left 5, top 15, right 115 and
        // bottom 95. The int casts truncate toward zero.
        surroundRect.left = (int) Math.min(point1.x, point4.x);
        surroundRect.top = (int) Math.min(point1.y, point2.y);
        surroundRect.right = (int) Math.max(point2.x, point3.x);
        surroundRect.bottom = (int) Math.max(point4.y, point3.y);

        return surroundRect;
    }

    /**
     * [screen] to [img]
     *
     * @param points
     * @param originalImgSizeInfo
     * @param surfaceViewSize
     * @return
     */
    public static float[] screenToImg(float[] points, Point originalImgSizeInfo, Point surfaceViewSize) {
        if (points == null || points.length != 8) {
            return null;
        }
        if (originalImgSizeInfo == null || surfaceViewSize == null) {
            return null;
        }
        // The local names are crossed: surfaceWidth holds surfaceViewSize.y and surfaceHeight
        // holds surfaceViewSize.x, so offX is half of (surface x − image width).
        int surfaceWidth = surfaceViewSize.y;
        int surfaceHeight = surfaceViewSize.x;
        ZetaLog.i(TAG, "LocationTools_screenToImg_surface " + surfaceHeight + " , " + surfaceWidth);
        int imgWidth = originalImgSizeInfo.x;
        int imgHeight = originalImgSizeInfo.y;
        ZetaLog.i(TAG, "LocationTools_screenToImg_screen " + imgWidth + " , " + imgHeight);
        // Example: surface (1080, 810) and a 1000×750 image give offX 40 and offY 30, so the point
        // (100, 200) becomes (140, 230).
        int offX = (surfaceHeight - imgWidth) / 2;
        int offY = (surfaceWidth - imgHeight) / 2;
        float[] newPoints = new float[8];
        newPoints[0] = points[0] + offX;
        newPoints[1] = points[1] + offY;
        newPoints[2] = points[2] + offX;
        newPoints[3] = points[3] + offY;
        newPoints[4] = points[4] + offX;
        newPoints[5] = points[5] + offY;
        newPoints[6] = points[6] + offX;
        newPoints[7] = points[7] + offY;
        ZetaLog.i(TAG, "LocationTools_points_before " + "\n" + points[0] + "  " + points[1] + " " + "\n" + points[2] + " " + points[3] + " " + "\n" + points[4] + " " + points[5] + " " + "\n" + points[6] + " " + points[7]);
        ZetaLog.i(TAG, "LocationTools_points_after " + "\n" + newPoints[0] + "  " + newPoints[1] + " " + "\n" + newPoints[2] + " " + newPoints[3] + " " + "\n" + newPoints[4] + " " + newPoints[5] + " " + "\n" + newPoints[6] + " " + newPoints[7]);
        return newPoints;
    }

    /**
     * [screen] to [img] and normalization
     *
     * @param points
     * @param originalImgSizeInfo
     * @param surfaceViewSize
     * @return
     */
    public static float[] screenToNormalizationImg(float[] points, Point originalImgSizeInfo, Point surfaceViewSize) {
        if (points == null || points.length != 8) {
            return null;
        }
        if (originalImgSizeInfo == null || surfaceViewSize == null) {
            return null;
        }
        int surfaceWidth = surfaceViewSize.y;
        int surfaceHeight = surfaceViewSize.x;
        ZetaLog.i(TAG, "LocationTools_screenToImg_surface " + surfaceHeight + " , " + surfaceWidth);
        int imgWidth = originalImgSizeInfo.x;
        int imgHeight = originalImgSizeInfo.y;
        ZetaLog.i(TAG, "LocationTools_screenToImg_screen " + imgWidth + " , " + imgHeight);
        // Same offsets as screenToImg; the shifted x is then divided by surfaceViewSize.x and the
        // shifted y by surfaceViewSize.y.
        int offX = (surfaceHeight - imgWidth) / 2;
        int offY = (surfaceWidth - imgHeight) / 2;
        float[] newPoints = new float[8];
        // Example: the shifted point (140, 230) in a (1080, 810) surface becomes about (0.130,
        // 0.284). A zero surface dimension gives float Infinity or NaN rather than an exception.
        newPoints[0] = (points[0] + offX) / surfaceHeight;
        newPoints[1] = (points[1] + offY) / surfaceWidth;
        newPoints[2] = (points[2] + offX) / surfaceHeight;
        newPoints[3] = (points[3] + offY) / surfaceWidth;
        newPoints[4] = (points[4] + offX) / surfaceHeight;
        newPoints[5] = (points[5] + offY) / surfaceWidth;
        newPoints[6] = (points[6] + offX) / surfaceHeight;
        newPoints[7] = (points[7] + offY) / surfaceWidth;
        ZetaLog.i(TAG, "LocationTools_points_before " + "\n" + points[0] + "  " + points[1] + " " + "\n" + points[2] + " " + points[3] + " " + "\n" + points[4] + " " + points[5] + " " + "\n" + points[6] + " " + points[7]);
        ZetaLog.i(TAG, "LocationTools_points_after " + "\n" + newPoints[0] + "  " + newPoints[1] + " " + "\n" + newPoints[2] + " " + newPoints[3] + " " + "\n" + newPoints[4] + " " + newPoints[5] + " " + "\n" + newPoints[6] + " " + newPoints[7]);
        return newPoints;
    }

}

/*
 * Draws a rectangular capture frame from mCaptureRect: a rounded cover, four edge lines that stop
 * short of the corners, and L-shaped corner marks. The rect is created lazily from the view's own
 * width and height, not from the screen-size arguments passed in.
 */
package com.drabelio.zeta.zdoc.ui.mask;

import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.List;

public class StandardFrameMaskView extends BaseMaskView {

  public StandardFrameMaskView(Context context, float aspectRatio, int sourceWide,
      int sourceHigh) {
    super(context, aspectRatio, 0.63084114f, sourceWide, sourceHigh);
  }

  public StandardFrameMaskView(Context context, int sourceWide, int sourceHigh) {
    // Uses a default aspect ratio of 0.38.
    super(context, 0.38f, 0.63084114f, sourceWide, sourceHigh);
  }

  @Override
  public void calcCornerPoints(int len, int screenW, int screenH) {
    if (mCaptureRect == null) {
      mCaptureRect = calcCaptureRect(getWidth(), getHeight());
    }

    float left = mCaptureRect.left;
    float top = mCaptureRect.top;
    float right = mCaptureRect.right;
    float bottom = mCaptureRect.bottom;

    // Twelve x,y points, clockwise from top-left: for each corner, the end of one arm, the corner
    // itself, then the end of the other arm.
    rectCornerPoints = new float[] {
        // top left
        left,
        top + len,

        left,
        top,

        left + len,
        top,

        // top right
        right - len,
        top,

        right,
        top,

        right,
        top + len,

        // bottom right
        right,
        bottom - len,

        right,
        bottom,

        right - len,
        bottom,

        // bottom left
        left + len,
        bottom,

        left,
        bottom,

        left,
        bottom - len
    };
  }

  /**
   * 如果要添加更多元素到蒙层上，可返回多个元素，注意顺序，越靠前绘制如果被后面的元素压住
   */
  @Override
  public List<AbsMaskDrawer> getCoverDrawer(int screenW, int screenH) {
    return toList(new BaseMaskView.CoverMaskDrawer(createCoverPath()));
  }

  /**
   * 如果要添加更多元素到边框上，可返回多个元素，注意顺序，越靠前绘制如果被后面的元素压住
   */
  @Override
  public List<AbsMaskDrawer> getFrameDrawer(int screenW, int screenH) {
    Path path = createLinePath();
    return toList(new BaseMaskView.FrameMaskDrawer(path));
  }

  private Path createCoverPath() {
    Path path = new Path();
    path.addRoundRect(mCaptureRect, 7f, 7f, Path.Direction.CCW);
    return path;
  }

  private Path createLinePath() {
    // Lazy creation here lets the path be built even if calcCornerPoints has not run yet.
    if (mCaptureRect == null) {
      mCaptureRect = calcCaptureRect(getWidth(), getHeight());
    }

    Path path;
    path = new Path();

    // The gap at each end of an edge is the corner stroke width scaled by display density and
    // truncated: 10 at density 3.0 gives 30 px.
    int len = (int) (getCornerStokeWidth() * getContext().getResources().getDisplayMetrics().density);

    // top
    path.moveTo(mCaptureRect.left + len, mCaptureRect.top);
    path.lineTo(mCaptureRect.right - len, mCaptureRect.top);

    // right
    path.moveTo(mCaptureRect.right, mCaptureRect.top + len);
    path.lineTo(mCaptureRect.right, mCaptureRect.bottom - len);

    // bottom
    path.moveTo(mCaptureRect.right - len, mCaptureRect.bottom);
    path.lineTo(mCaptureRect.left + len, mCaptureRect.bottom);

    // left
    path.moveTo(mCaptureRect.left, mCaptureRect.bottom - len);
    path.lineTo(mCaptureRect.left, mCaptureRect.top + len);

    return path;
  }

  @Override
  public int getStokeWidth() {
    return 3;
  }

  @Override
  public int getLineWidth() {
    return 5;
  }

}

/*
 * Draws a passport-style capture frame from mCaptureRect: a rounded cover, a translucent band over
 * the bottom quarter, an outline with a divider at three quarters of the height, and L-shaped
 * corner marks. calcCornerPoints creates the rect from the given screen size when it is absent,
 * and the path builders need it to be set.
 */
package com.drabelio.zeta.zdoc.ui.mask;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;

import androidx.core.content.ContextCompat;

import com.drabelio.zeta.R;

import java.util.List;

public class PassportHalfFrameMaskView extends BaseMaskView {

  public static final float ROUND_CORNER = 7.0f;
  /**
   * Eight radii, an x,y pair per corner, all equal, so every corner is rounded by 7.
   */
  public static final float[] BOTTOM_RADII = new float[]{ROUND_CORNER, ROUND_CORNER,
      ROUND_CORNER, ROUND_CORNER, ROUND_CORNER, ROUND_CORNER, ROUND_CORNER, ROUND_CORNER};

  public PassportHalfFrameMaskView(Context context, float aspectRatio, int sourceWide,
      int sourceHigh) {
    super(context, aspectRatio, 0.7022472f, sourceWide, sourceHigh);
  }

  public PassportHalfFrameMaskView(Context context, int sourceWide, int sourceHigh) {
    // Uses a default aspect ratio of 0.38.
    super(context, 0.38f, 0.7022472f, sourceWide, sourceHigh);
  }

  @Override
  public void calcCornerPoints(int len, int screenW, int screenH) {
    // The rect is created lazily from the passed screen size; later calls keep the existing one.
    if (mCaptureRect == null) {
      mCaptureRect = calcCaptureRect(screenW, screenH);
    }

    float left = mCaptureRect.left;
    float top = mCaptureRect.top;
    float right = mCaptureRect.right;
    float bottom = mCaptureRect.bottom;

    // Three points per corner: arm end, corner, arm end. For example, right 500 with len 30 gives
    // (470,top), (500,top), (500,top+30) at the top right.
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
    // The band is listed after the cover, so it is drawn on top of it.
    return toList(new CoverMaskDrawer(createPath()),
        new MRZMarkDrawer(createWriteCoverPath()));
  }

  /**
   * 如果要添加更多元素到边框上，可返回多个元素，注意顺序，越靠前绘制如果被后面的元素压住
   */
  @Override
  public List<AbsMaskDrawer> getFrameDrawer(int screenW, int screenH) {
    return toList(new FrameMaskDrawer(createFramePath()));
  }

  private Path createWriteCoverPath() {
    RectF rectF = new RectF(mCaptureRect);
    // The band spans the bottom quarter: top 100 and height 400 give a band from 400 to 500.
    rectF.top = mCaptureRect.top + mCaptureRect.height() * 0.75f;

    Path path = new Path();
    path.addRoundRect(rectF, BOTTOM_RADII, Path.Direction.CCW);

    return path;
  }

  private Path createPath() {
    Path path = new Path();
    path.addRoundRect(mCaptureRect, BOTTOM_RADII, Path.Direction.CCW);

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

  private Path createFramePath() {
    Path path = new Path();
    // The divider is a separate subpath at the band's top edge, added before the rounded outline.
    float stop = mCaptureRect.top + mCaptureRect.height() * 0.75f;

    path.moveTo(mCaptureRect.left, stop);
    path.lineTo(mCaptureRect.right, stop);

    path.addRoundRect(mCaptureRect, BOTTOM_RADII, Path.Direction.CCW);

    return path;
  }

  public class MRZMarkDrawer extends AbsMaskDrawer {

    public MRZMarkDrawer(Path path) {
      super(path);
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
      // save and restore keep the clip from limiting what later drawers paint.
      canvas.save();

      canvas.clipPath(mPath, Region.Op.INTERSECT);
      canvas.drawColor(ContextCompat.getColor(getContext(), R.color.z_white_50));
      canvas.restore();
    }
  }
}

/*
 * Draws a scanning frame whose capture rectangle pulses in and out until a detected document
 * outline arrives, then moves the frame's corners onto that outline. A three-state field drives
 * it. While scanning, the pulse tween insets mCaptureRect, and calcCornerPoints rebuilds the
 * eight-float outline from it. startTransformAnim tweens that outline toward a snapshot, and when
 * the tween finishes the snapshot is stored and the final state is set. reset and onBeginScan
 * restart the pulse.
 */
package com.drabelio.zeta.zdoc.ui.mask;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.drabelio.zeta.R2;
import com.drabelio.zeta.platform.util.ZetaLog;
import com.drabelio.zeta.zdoc.ui.mask.anim.AnimTween;
import com.drabelio.zeta.zdoc.ui.mask.anim.AnimTweenCallback;
import com.drabelio.zeta.zdoc.ui.mask.anim.AnimTweenRect;
import com.drabelio.zeta.zdoc.ui.mask.anim.AnimTweenRectCallback;

import java.util.List;

public class FancyFrameMaskView extends BaseMaskView {

  public static final String TAG = "ScanLiteMaskView";

  private static final int ANIM_DURATION = 300;

  // 动画增量宽度的系数，系数越大，放大的宽度越大
  private static final float ANIM_DELTA_FACTOR = 0.05f;

  private AnimTween animTween;

  /**
   * True while the corners are being tweened toward a detected outline; stopTranAnim and
   * updateScanGotState clear it.
   */
  protected boolean isRotateAnimation = false;

  /**
   * Outline as four x,y pairs clockwise from top-left. While scanning these are the capture rect's
   * corners; afterwards they are the tweened or detected points.
   */
  protected float[] rectMaskPoints;

  /**
   * Upper bound in milliseconds for the corner transform; the actual duration scales with how far
   * the top-left corner moves.
   */
  private static final int ANIM_DURATION_TR = 300;

  private static final int ANIM_SCANNING = 99; // 闪烁放大动画

  private static final int ANIM_SCAN_GETTING = 100; // 特征点移动动画中

  private static final int ANIM_SCAN_GOT = 101; // 特征点移动结束

  private int animState = ANIM_SCANNING;

  public FancyFrameMaskView(Context context, float aspectRatio, int sourceWide, int sourceHigh) {
    super(context, aspectRatio, 0.63084114f, sourceWide, sourceHigh);
    animTween = new AnimTween(ANIM_DURATION);
  }

  /**
   * Pulse depth is 5% of the capture height, truncated: a 400 px high rect gives 20. Returns 0
   * before the rect exists.
   */
  public int calcAnimDelta() {
    if (mCaptureRect == null) {
      return 0;
    }
    return (int) (mCaptureRect.height() * ANIM_DELTA_FACTOR);
  }

  /**
   * Baseline the pulse offsets apply to; it is re-copied at each leg so a leg continues from where
   * the previous one stopped.
   */
  private RectF originRect;

  // 放大闪烁动画
  private synchronized void startScaleAnim() {
    animState = ANIM_SCANNING;
    if (mCaptureRect == null)
    {
      return;
    }
    originRect = new RectF(mCaptureRect);
    final int delta = calcAnimDelta();

    AnimTweenCallback callback = new AnimTweenCallback() {
      @Override
      public void onTweenStarted() {
      }

      @Override
      public void onTweenFinished() {
        // The next leg targets the negated getDelta value, truncated to int, starting from the
        // current rect; if that truncates to 0, no leg starts and the pulse ends.
        float tweenValue = -animTween.getDelta();
        double m = (int)tweenValue;
        int mm = (int)m;
        originRect = new RectF(mCaptureRect);
        if (mm != 0) {
          animTween.start(0, mm);
        }
      }

      @Override
      public void onTweenValueChanged(float delta) {
        // A positive delta insets all four sides equally, shrinking the rect around its centre; a
        // negative one grows it.
        float left = originRect.left + delta;
        float top = originRect.top + delta;
        float right = originRect.right - delta;
        float bottom = originRect.bottom - delta;
        mCaptureRect.set(left, top, right, bottom);
        invalidate();
      }
    };

    this.animTween.setCallback(callback);
    this.animTween.setType(2);
    this.animTween.start(0, delta);
  }

  private void stopScaleAnim() {
    this.animTween.stop();
  }

  // 特征点移动动画
  private AnimTweenRect transTween;

  private void stopTranAnim() {
    isRotateAnimation = false;
    if (transTween != null) {
      transTween.stop();
    }
  }

  private void updateScanGotState(final float[] rectSnapshot) {
    rectMaskPoints = rectSnapshot;
    isRotateAnimation = false;
    animState = ANIM_SCAN_GOT;
    invalidate();
  }

  public void startTransformAnim(final float[] rectSnapshot) {
    // rectMaskPoints is filled only by calcCornerPoints, so a request made before the first corner
    // calculation is dropped.
    if (rectMaskPoints == null || rectSnapshot == null) {
      return;
    }
    animState = ANIM_SCAN_GETTING;
    animTween.stop();
    isRotateAnimation = true;
    // Duration follows the downward move of the top-left y, capped at 400 px. A 200 px move gives
    // 150 ms, while 30 px gives 22 ms; that, or any upward move, falls under 25 ms and jumps
    // straight to the final points.
    float delta = Math.min((rectSnapshot[1] - rectMaskPoints[1]) / 400f, 1f);
    int duration = (int) (delta * ANIM_DURATION_TR);
    if (duration < 25) {
      stopTranAnim();
      updateScanGotState(rectSnapshot);
      return;
    }

    // A new request cancels any running transform before building a fresh tween.
    if (transTween != null) {
      transTween.stop();
    }
    ZetaLog.i(TAG, "===========startTransformAnim "
        + "start \n"
        + mCaptureRect.left + " , " + mCaptureRect.top + ", \n"
        + mCaptureRect.right + ", " + mCaptureRect.bottom);

    AnimTweenRectCallback callback = new AnimTweenRectCallback() {
      @Override
      public void onTweenStarted() {
        isRotateAnimation = true;
      }

      @Override
      public void onTweenFinished() {
        ZetaLog.i(TAG, "========onTweenFinished \n"
            + " (" + mCaptureRect.left + ", " + mCaptureRect.top + ", \n"
            + mCaptureRect.right + ", " + mCaptureRect.bottom);
        updateScanGotState(rectSnapshot);
      }

      @Override
      public void onTweenValueChanged(float delta) {

      }

      @Override
      public void onTweenValueChanged(float[] value) {
        // Each step replaces the outline with the interpolated points and redraws, so
        // calcCornerPoints places the marks along the way.
        rectMaskPoints = value;
        ZetaLog.i(TAG, "onTweenValueChanged \n"
            + rectMaskPoints[0]
            + " , "
            + rectMaskPoints[1]
            + ", \n"
            + rectMaskPoints[2]
            + ", "
            + rectMaskPoints[3]);
        invalidate();
      }
    };

    transTween = new AnimTweenRect(duration);
    transTween.setCallback(callback);

    transTween.setType(2);
    transTween.start(rectMaskPoints, rectSnapshot);
  }

  public float[] getDocFramePoints() {
    return rectMaskPoints;
  }

  @Override
  public void calcCornerPoints(int len, int screenW, int screenH) {
    // Only the scanning state rebuilds the outline from mCaptureRect; the other states keep the
    // tweened or detected points.
    if (animState == ANIM_SCANNING) {
      // 边角会有一个增大缩小的过程，带点动画效果
      rectMaskPoints = new float[8];
      rectMaskPoints[0] = mCaptureRect.left;
      rectMaskPoints[1] = mCaptureRect.top;
      rectMaskPoints[2] = mCaptureRect.right;
      rectMaskPoints[3] = mCaptureRect.top;
      rectMaskPoints[4] = mCaptureRect.right;
      rectMaskPoints[5] = mCaptureRect.bottom;
      rectMaskPoints[6] = mCaptureRect.left;
      rectMaskPoints[7] = mCaptureRect.bottom;
    }
    float topleft_x = rectMaskPoints[0], topleft_y = rectMaskPoints[1];
    float topright_x = rectMaskPoints[2], topright_y = rectMaskPoints[3];
    float bottomright_x = rectMaskPoints[4], bottomright_y = rectMaskPoints[5];
    float bottomleft_x = rectMaskPoints[6], bottomleft_y = rectMaskPoints[7];

    // Each corner becomes a three-point L. For example, top-left (100,200) with len 30 gives
    // (100,230), (100,200), (130,200); the arms stay axis-aligned even when the outline is skewed.
    rectCornerPoints = new float[]{
        // top left
        topleft_x,
        topleft_y + len,
        topleft_x,
        topleft_y,
        topleft_x + len,
        topleft_y,

        // top right
        topright_x - len,
        topright_y,
        topright_x,
        topright_y,
        topright_x,
        topright_y + len,

        // bottom right
        bottomright_x,
        bottomright_y - len,
        bottomright_x,
        bottomright_y,
        bottomright_x - len,
        bottomright_y,

        // bottom left
        bottomleft_x + len,
        bottomleft_y,
        bottomleft_x,
        bottomleft_y,
        bottomleft_x,
        bottomleft_y - len
    };
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Stops both tweens so their callbacks no longer change state or invalidate a detached view.
    stopScaleAnim();
    stopTranAnim();
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
  }

  /**
   * 如果要添加更多元素到边框上，可返回多个元素，注意顺序，越靠前绘制如果被后面的元素压住
   */

  @Override
  public List<AbsMaskDrawer> getFrameDrawer(int screenW, int screenH) {
    return null;
  }

  /**
   * 如果要添加更多元素到蒙层上，可返回多个元素，注意顺序，越靠前绘制如果被后面的元素压住
   */

  @Override
  public List<AbsMaskDrawer> getCoverDrawer(int screenW, int screenH) {
    return null;
  }

  /**
   * 重设蒙层位置
   */
  public void reset() {
    // In the scanning state, reset does nothing until the pulse tween has stopped. In the other
    // states it recomputes the rect from the view size, restores the corner colour and restarts
    // the pulse.
    if (animState == ANIM_SCANNING &&
        (this.animTween == null || !this.animTween.isStop())) {
      return;
    }
    stopTranAnim();
    this.mCaptureRect = calcCaptureRect(getWidth(), getHeight());

    setCornerColor(R2.color.zdoc_line_cornor_color());
    startScaleAnim();
  }

  /**
   * True in both the moving and the final state, so it stays true after the transform ends until
   * the pulse restarts.
   */
  public boolean isInTransAnim() {
    return animState != ANIM_SCANNING;
  }

  public void onBeginScan() {
    startScaleAnim();
  }
}

/*
 * Moves an array of up to eight floats, element by element, from a base array to a target array
 * over a fixed duration, reporting each frame through AnimTweenRectCallback. start stores both
 * arrays and posts a tick. Each tick interpolates linearly by elapsed time, hands a fresh
 * eight-element array to the callback, and reposts itself on a 16 ms grid until the duration
 * passes; it then reports finished.
 */
package com.drabelio.zeta.zdoc.ui.mask.anim;

import android.os.Handler;
import android.os.SystemClock;

public class AnimTweenRect {
    public static final int ANIM_EASE_IN = 0;
    public static final int ANIM_EASE_LINEAR = 2;
    public static final int ANIM_EASE_OUT = 1;
    private static final int FRAME_TIME = 16;
    private int baseValue;
    int mDuration;
    AnimTweenRectCallback mCallback;
    Runnable mTick;
    Handler mHandler;
    boolean mRunning;
    long mBase;
    private float[] mBaseRect;
    /**
     * Held by reference, not copied. Its length sets how many elements are interpolated, so
     * mBaseRect must be at least as long, and this array may hold at most eight values.
     */
    private float[] mTargetRect;
    private int mType;

    public AnimTweenRect(int duration, AnimTweenRectCallback callback) {
        mTick = new Runnable() {

            @Override
            public void run() {
                long base = mBase;
                long now = SystemClock.uptimeMillis();
                long deltaTime = now - base;
                int duration = mDuration;
                float value = 0;
                // A new array is built on each tick, so the callback may keep it; entries past the
                // target's length stay 0.
                final float[] newValue = new float[8];
                for (int i = 0; i < mTargetRect.length; i++) {
                    // Example: base 0, target 100, duration 200, 50 ms elapsed gives 25;
                    // easeLinear caps the value at the target once the duration has passed.
                    value = AnimUtils.easeLinear(deltaTime, mBaseRect[i], mTargetRect[i], duration);
                    newValue[i] = value;
                }
                mCallback.onTweenValueChanged(newValue);

                long count = (int) (deltaTime / FRAME_TIME);
                long nextTime = base + (count + 1) * FRAME_TIME;
                if (deltaTime < duration) {
                    mHandler.postAtTime(this, nextTime);
                }

                if (deltaTime >= duration) {
                    mCallback.onTweenFinished();
                    mRunning = false;
                }
            }

        };
        mDuration = duration;
        mCallback = callback;
        mHandler = new Handler();
    }

    /**
     * Leaves mCallback null; setCallback must come before start.
     */
    public AnimTweenRect(int duration) {
        mTick = new Runnable() {

            @Override
            public void run() {
                long base = mBase;
                long now = SystemClock.uptimeMillis();
                long deltaTime = now - base;
                int duration = mDuration;
                float value;
                final float[] newValue = new float[8];
                for (int i = 0; i < mTargetRect.length; i++) {
                    value = AnimUtils.easeLinear(deltaTime, mBaseRect[i], mTargetRect[i], duration);
                    newValue[i] = value;
                }
                mCallback.onTweenValueChanged(newValue);

                long count = (int) (deltaTime / FRAME_TIME);
                long nextTime = base + (count + 1) * FRAME_TIME;
                if (deltaTime < duration) {
                    mHandler.postAtTime(this, nextTime);
                }

                if (deltaTime >= duration) {
                    mCallback.onTweenFinished();
                    mRunning = false;
                }
            }

        };
        mDuration = duration;
        mHandler = new Handler();
    }

    public void setCallback(AnimTweenRectCallback callback) {
        mCallback = callback;
    }

    public void setType(int type) {
        mType = type;
    }

    /**
     * Unlike AnimTween, this method does not remove pending ticks, so calling stop before a
     * restart avoids two tick chains.
     */
    public void start(float[] baseRect, float[] targetRect) {
        mBase = SystemClock.uptimeMillis();
        mBaseRect = baseRect;
        mRunning = true;
        mCallback.onTweenStarted();
        long now = SystemClock.uptimeMillis();
        mHandler.postAtTime(mTick, now);
        // Assigned after posting; when start runs on the Handler's thread, the tick only reads it
        // after this method returns.
        mTargetRect = targetRect;
    }

    public void stop() {
        mRunning = false;
        if (mHandler != null) {
            mHandler.removeCallbacks(mTick);
        }
    }
}

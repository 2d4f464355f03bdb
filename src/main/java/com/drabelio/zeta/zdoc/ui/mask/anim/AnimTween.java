/*
 * Animates one float from a start value to that value plus a delta over a fixed duration,
 * reporting to an AnimTweenCallback. start(val, delta) records the start time and posts a tick to
 * a Handler. Each tick eases the elapsed time into an offset, reports baseValue plus that offset,
 * and reposts itself on a 16 ms grid until the duration has passed; it then reports finished and
 * clears mRunning. stop() clears the flag and drops pending ticks. A callback must be set before
 * start, since start invokes it at once.
 */
package com.drabelio.zeta.zdoc.ui.mask.anim;

import android.os.Handler;
import android.os.SystemClock;

public class AnimTween {
    public static final int ANIM_EASE_IN = 0;
    public static final int ANIM_EASE_LINEAR = 2;
    public static final int ANIM_EASE_OUT = 1;
    /**
     * Tick spacing in milliseconds; ticks are aimed at whole multiples of this after mBase, not 16
     * ms after the previous tick.
     */
    private static final int FRAME_TIME = 16;
    private int baseValue;
    float delta;
    int mDuration;
    AnimTweenCallback mCallback;
    Runnable mTick;
    /**
     * Built with the no-argument Handler constructor, so it is bound to the constructing thread's
     * Looper and every tick runs on that thread.
     */
    Handler mHandler;
    boolean mRunning;
    long mBase;
    private int mType;

    public float getDelta() {
        return this.delta;
    }

    public boolean isStop() {
        return !this.mRunning;
    }


    public AnimTween(int duration, AnimTweenCallback callback) {
        mTick = new Runnable() {

            @Override
            public void run() {
                long base = mBase;
                long now = SystemClock.uptimeMillis();
                long deltaTime = now - base;
                int duration = mDuration;
                float value = 0;
                // mType starts at 0, which is ANIM_EASE_IN, so without setType the curve is
                // easeIn; any other value except ANIM_EASE_LINEAR, including ANIM_EASE_OUT, takes
                // the easeInOut branch.
                if (mType == ANIM_EASE_IN) {
                    value = AnimUtils.easeIn(deltaTime, 0, delta, duration);
                } else if (mType == ANIM_EASE_LINEAR) {
                    value = AnimUtils.easeLinear(deltaTime, 0, delta, duration);
                } else {
                    value = AnimUtils.easeInOut(deltaTime, 0, delta, duration);
                }
                // Example: linear, duration 300, delta 100, baseValue 20, 150 ms elapsed gives 50
                // + 20 = 70.
                mCallback.onTweenValueChanged(value + baseValue);

                // Rounds up to the next grid point: with 37 ms elapsed, count is 2 and the next
                // tick is posted for mBase + 48, so one late tick does not push the later ones
                // back.
                long count = (int) (deltaTime / FRAME_TIME);
                long nextTime = base + (count + 1) * FRAME_TIME;
                if (deltaTime < duration) {
                    mHandler.postAtTime(this, nextTime);
                }

                // The last tick reports its value before onTweenFinished; a duration of 0 gives
                // one value call followed by finished.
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
     * Leaves mCallback null, so setCallback has to be called before start.
     */
    public AnimTween(int duration) {
        mTick = new Runnable() {

            @Override
            public void run() {
                long base = mBase;
                long now = SystemClock.uptimeMillis();
                long deltaTime = now - base;
                int duration = mDuration;
                float value = 0;
                if (mType == ANIM_EASE_IN) {
                    value = AnimUtils.easeIn(deltaTime, 0, delta, duration);
                } else if (mType == ANIM_EASE_LINEAR) {
                    value = AnimUtils.easeLinear(deltaTime, 0, delta, duration);
                } else {
                    value = AnimUtils.easeInOut(deltaTime, 0, delta, duration);
                }
                mCallback.onTweenValueChanged(value + baseValue);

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

    public void setCallback(AnimTweenCallback callback) {
        mCallback = callback;
    }

    public void setType(int type) {
        mType = type;
    }

    public void start(int val, int delta) {
        baseValue = val;
        start(SystemClock.uptimeMillis(), delta);
    }

    /**
     * onTweenFinished is not called, so listeners see no finish for a stopped run.
     */
    public void stop() {
        mRunning = false;
        if (mHandler != null) {
            mHandler.removeCallbacks(mTick);
        }
    }

    /**
     * onTweenStarted fires before the first tick is posted, and removing pending ticks first keeps
     * a restart from running two tick chains. delta is stored after posting; when start runs on
     * the Handler's thread, the posted tick only runs after this method returns, so it sees the
     * new delta.
     */
    private void start(long anchorTime, int delta) {
        mBase = anchorTime;
        mRunning = true;
        mCallback.onTweenStarted();
        mHandler.removeCallbacks(mTick);
        long now = SystemClock.uptimeMillis();
        mHandler.postAtTime(mTick, now);

        this.delta = delta;
    }
}

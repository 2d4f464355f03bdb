/*
 * Listener that AnimTween calls when a run starts, on each tick's value, and after the last tick.
 */
package com.drabelio.zeta.zdoc.ui.mask.anim;

public interface AnimTweenCallback {

    void onTweenFinished();

    void onTweenStarted();

    void onTweenValueChanged(float value);
}

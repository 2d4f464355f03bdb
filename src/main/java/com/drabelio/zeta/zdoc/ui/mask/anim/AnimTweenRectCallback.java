/*
 * Adds the array-valued tick report that AnimTweenRect sends, alongside the inherited start and
 * finish calls.
 */
package com.drabelio.zeta.zdoc.ui.mask.anim;

public abstract interface AnimTweenRectCallback extends AnimTweenCallback{
    void onTweenValueChanged(float[] value);
}

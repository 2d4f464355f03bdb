/*
 * Cubic and linear easing curves that map elapsed time t of duration d onto a value running from b
 * to the end value e; the third argument is the end, and the change c is derived as e minus b.
 * easeIn, easeLinear and easeOut cap the result at e in the direction of travel, and easeInOut
 * does not.
 */
package com.drabelio.zeta.zdoc.ui.mask.anim;

public class AnimUtils {

    public static float easeIn(float t, float b, float e, float d) {
        float c = e - b;
        // Example: b=0, e=100, d=200, t=100 gives 100 × 0.5³ = 12.5.
        float newValue = c * (t /= d) * t * t + b;
        // With c equal to 0 neither cap applies and the result is b.
        if (c > 0) {
            if (newValue > e) {
                newValue = e;
            }
        }
        if (c < 0) {
            if (newValue < e) {
                newValue = e;
            }
        }
        return newValue;
    }

    public static float easeInOut(float t, float b, float e, float d) {
        float c = e - b;
        // t is rescaled to half-durations: at t = d/2 the second branch gives b + c/2, and at t =
        // d it gives e.
        if ((t /= d / 2) < 1) return c / 2 * t * t * t + b;
        return c / 2 * ((t -= 2) * t * t + 2) + b;
    }

    public static float easeLinear(float t, float b, float e, float d) {
        float c = e - b;
        float newValue = t / d * c + b;
        if (c > 0) {
            if (newValue > e) {
                newValue = e;
            }
        }
        if (c < 0) {
            if (newValue < e) {
                newValue = e;
            }
        }
        return newValue;
    }

    public static float easeOut(float t, float b, float e, float d) {
        float c = e - b;
        // Example: b=0, e=100, t = d/2 gives 100 × ((−0.5)³ + 1) = 87.5.
        float newValue = c * ((t = t / d - 1) * t * t + 1) + b;
        if (c > 0) {
            if (newValue > e) {
                newValue = e;
            }
        }
        if (c < 0) {
            if (newValue < e) {
                newValue = e;
            }
        }
        return newValue;
    }
}

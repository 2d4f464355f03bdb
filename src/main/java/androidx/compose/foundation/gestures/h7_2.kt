package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.u_2
import geometry.PackedOffset
import kotlin.math.atan2

/** Centroid, pan and rotation helpers over the pressed pointers of an event. */
object h7_2 {
    /** Angle in degrees of a packed offset, 0 for the zero vector. */
    @JvmStatic
    fun a(offset: Long): Float {
        // The high 32 bits hold x and the low 32 bits hold y, each as raw float bits.
        val xVal = Float.fromBits((offset shr 32).toInt())
        val yVal = Float.fromBits((offset and 0xffffffffL).toInt())
        // x and y go to atan2 in that order and the result is negated, so (0,1) gives 0 and (1,0)
        // gives -90.
        return if (xVal == 0f && yVal == 0f) {
            // zero vector is equidistant to everything, so return 0
            0f
        } else {
            -atan2(xVal, yVal) * 180f / Math.PI.toFloat()
        }
    }

    /** Mean position of the pressed pointers, or [PackedOffset.Unspecified] if none is pressed. */
    @JvmStatic
    fun b(tracker: u_2, isCurrent: Boolean): Long {
        var sum = 0L
        var numPressed = 0
        for (pointer in tracker.a) {
            // Only pointers with both d and h set count. c and e use the same filter, so their
            // averages agree with this centroid.
            if (pointer.d && pointer.h) {
                numPressed++
                sum = PackedOffset.plus(sum, if (isCurrent) pointer.c else pointer.g)
            }
        }
        // With nothing pressed there is no mean, and this also avoids dividing by zero.
        return if (numPressed == 0) {
            PackedOffset.Unspecified
        } else {
            // Pointers at (0,0) and (10,20) give a centroid of (5,10).
            PackedOffset.div(numPressed, sum)
        }
    }

    /**
     * Mean distance of the pressed pointers from their centroid, or 0 if none is pressed. For
     * (0,0) and (6,8) the centroid is (3,4) and the result is 5.
     */
    @JvmStatic
    fun c(tracker: u_2, isCurrent: Boolean): Float {
        val centroid = b(tracker, isCurrent)
        if (PackedOffset.isEqual(centroid, PackedOffset.Unspecified)) {
            return 0f
        }
        var numPressed = 0
        var sumOfDistances = 0f
        for (pointer in tracker.a) {
            if (pointer.d && pointer.h) {
                val pointerPosition = if (isCurrent) pointer.c else pointer.g
                sumOfDistances += PackedOffset.distance(PackedOffset.minus(pointerPosition, centroid))
                numPressed++
            }
        }

        // numPressed is non-zero here because b found at least one pointer with the same filter.
        return sumOfDistances / numPressed
    }

    /**
     * Pan is the current centroid minus the previous one, computed from c and g. It is 0 when
     * nothing is pressed.
     */
    @JvmStatic
    fun d(tracker: u_2): Long {
        val currentCentroid = b(tracker, true)
        return if (PackedOffset.isEqual(currentCentroid, PackedOffset.Unspecified)) {
            0L
        } else {
            val previousCentroid = b(tracker, false)
            PackedOffset.minus(currentCentroid, previousCentroid)
        }
    }

    @JvmStatic
    fun e(tracker: u_2): Float {
        val pointerCount = tracker.a.count { it.h && it.d }
        // With fewer than two pointers there is no rotation to measure.
        if (pointerCount < 2) return 0f

        val centroidPrev = b(tracker, false)
        val centroidNow = b(tracker, true)

        var totalRotation = 0f
        var totalWeight = 0f

        for (pointer in tracker.a) {
            if (pointer.d && pointer.h) {
                val posNow = pointer.c
                val posPrev = pointer.g

                // Positions relative to the previous and the current centroid
                val vecPrev = PackedOffset.minus(posPrev, centroidPrev)
                val vecNow = PackedOffset.minus(posNow, centroidNow)

                val angPrev = a(vecPrev)
                val angNow = a(vecNow)

                // Wrapping keeps a crossing of ±180 small: a move from 170 to -170 gives -340,
                // which becomes 20.
                var delta = angNow - angPrev

                // Weight: length of the mean of both centroid-relative vectors.
                val distFromCenter = PackedOffset.distance(PackedOffset.plus(vecNow, vecPrev)) / 2f

                // Normalize Delta (-180 to +180)
                if (delta > 180f) delta -= 360f
                if (delta < -180f) delta += 360f

                // Add the weighted rotation
                totalRotation += delta * distFromCenter
                // Each delta is weighted by distance, so pointers near the centroid count less. A
                // pointer on both centroids adds nothing.
                totalWeight += distFromCenter
            }
        }

        // Total weight is zero only when every pointer lies on its centroids. That case reports no
        // rotation.
        return if (totalWeight != 0f) totalRotation / totalWeight else 0f
    }
}

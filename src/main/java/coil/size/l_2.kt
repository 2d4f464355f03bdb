package coil.size

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A [j_2] that computes the size from a view.
 */
interface l_2<T : View> : j_2 {
    fun f(): T

    /**
     * If true, the view's padding is subtracted when computing [c] and [b].
     */
    fun m(): Boolean = true

    fun a(): Size? {
        // Null if either dimension is unknown; an elvis return skips building the Size.
        return Size(c() ?: return null, b() ?: return null)
    }

    fun c(): Dimension? {
        val layoutParams = f().layoutParams

        // Missing layout params count as -1 (MATCH_PARENT), which falls back to the measured
        // width.
        val layoutWidth = layoutParams?.width ?: -1

        val viewWidth = f().width

        val padding = if (m()) f().paddingLeft + f().paddingRight else 0

        return h(layoutWidth, viewWidth, padding)
    }

    fun b(): Dimension? {
        val layoutParams = f().layoutParams

        // Missing layout params count as -1 (MATCH_PARENT), which falls back to the measured
        // height.
        val layoutHeight = layoutParams?.height ?: -1

        val viewHeight = f().height

        val padding = if (m()) f().paddingTop + f().paddingBottom else 0

        return h(layoutHeight, viewHeight, padding)
    }

    companion object {
        /**
         * Uses the layout size minus padding if positive, otherwise the measured view size minus padding.
         */
        @JvmStatic
        fun h(layoutSize: Int, viewSize: Int, padding: Int): Dimension? {
            // WRAP_CONTENT gives Undefined whatever the measured size is.
            if (layoutSize == ViewGroup.LayoutParams.WRAP_CONTENT) return Dimension.Undefined
            val insetLayoutSize = layoutSize - padding
            // A fixed layout size wins, e.g. 300 with padding 20 gives 280; MATCH_PARENT (-1)
            // never passes when padding is not negative.
            if (insetLayoutSize > 0) return Dimension.Pixels(insetLayoutSize)
            val insetViewSize = viewSize - padding
            if (insetViewSize > 0) return Dimension.Pixels(insetViewSize)
            // Null means the view is not measured yet, or its padding uses up the whole size.
            return null
        }
    }

    override suspend fun d(): Size {
        // Fast path: the dimensions are already measured.
        a()?.let { return it }

        // Slow path: wait for the view to be measured.
        return suspendCancellableCoroutine { continuation ->
            val viewTreeObserver = f().viewTreeObserver
            // The listener is created before the cancellation handler so that the handler can
            // remove that exact instance.
            val preDrawListener = n_2(this, viewTreeObserver, continuation)
            viewTreeObserver.addOnPreDrawListener(preDrawListener)

            // Unregisters the listener if the caller is cancelled before any pre-draw pass yields
            // a size.
            continuation.invokeOnCancellation(
                m_2(
                    resolver = this,
                    observer = viewTreeObserver,
                    listener = preDrawListener,
                ),
            )
        }
    }

    /**
     * If the observer is no longer alive, the listener is removed from the view's current observer.
     */
    fun l(observer: ViewTreeObserver, listener: ViewTreeObserver.OnPreDrawListener) {
        // Removing from a dead observer throws IllegalStateException, so the view's current
        // observer is used instead.
        if (observer.isAlive) {
            observer.removeOnPreDrawListener(listener)
        } else {
            f().viewTreeObserver.removeOnPreDrawListener(listener)
        }
    }
}

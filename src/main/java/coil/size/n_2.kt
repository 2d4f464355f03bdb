/*
 * Pre-draw listener that retries the resolver's a() on each pass; on the first non-null size it
 * detaches itself and resumes the waiting coroutine.
 */
package coil.size

import android.view.ViewTreeObserver
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class n_2(
    private val resolver: l_2<*>,
    private val observer: ViewTreeObserver,
    private val continuation: CancellableContinuation<Size>,
) : ViewTreeObserver.OnPreDrawListener {
    /**
     * Prevents resuming the continuation a second time.
     */
    private var resumed = false

    override fun onPreDraw(): Boolean {
        val size = resolver.a()
        if (size != null) {
            resolver.l(observer, this)
            if (!resumed) {
                resumed = true
                continuation.resume(size)
            }
        }
        return true
    }
}

/*
 * Tracks one delayed runnable per token. schedule records the runnable and posts it on the
 * scheduler's a after 90 minutes, and cancel removes it and takes it off that queue.
 */
package app.work

import androidx.activity.k_2
import androidx.work.impl.e_2
import androidx.work.impl.l0_2
import androidx.work.impl.z_2
import androidx.work.r0_2

import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

class DelayedRunnableTracker(runnableScheduler: e_2, launcher: l0_2?) {

    /**
     * 90 minutes is 5,400,000 milliseconds.
     */
    private val delayMillis = TimeUnit.MINUTES.toMillis(90)

    private val scheduler: r0_2 = runnableScheduler
    private val launcher = launcher
    private val lock = Any()
    private val pending = LinkedHashMap<z_2?, Runnable>()

    fun schedule(token: z_2?) {
        val runnable = k_2(14, this, token)
        synchronized(lock) {
            // A repeated token replaces the stored runnable, so cancel removes only the latest
            // one.
            pending[token] = runnable
        }
        (scheduler as e_2).a.postDelayed(runnable, delayMillis)
    }

    fun cancel(token: z_2) {
        // Only the map access is locked, and posting and removing happen outside the lock.
        val runnable = synchronized(lock) {
            pending.remove(token)
        }

        if (runnable != null) {
            (scheduler as e_2).a.removeCallbacks(runnable)
        }
    }

}

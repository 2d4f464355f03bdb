package logging

import android.util.Log

/** Records an error that was caught and handled, so that it is not lost. */
object ErrorLogger {
    fun log(e: Throwable) {
        Log.e("ErrorLogger", e.message, e)
    }
}

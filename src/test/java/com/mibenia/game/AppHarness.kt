package com.mibenia.game

import android.os.Looper
import com.mibenia.common.utils.HostConfig
import com.mibenia.common.utils.MmkvStore
import com.mibenia.stub.BackendServer
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Starts the backend stand-in on a free loopback port and points the app's host setting at it. */
fun startBackend(): BackendServer {
    val backend = BackendServer.start(0)
    HostConfig.host = backend.baseUrl()
    MmkvStore.putValue("host", backend.baseUrl())
    return backend
}

/** Runs the main looper until [done] holds; the app's HTTP calls answer on other threads meanwhile. */
fun idleUntil(timeoutMs: Long = 15_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out waiting" }
        // Frames are due every 16 ms of the looper clock: advancing it lets Compose recompose.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        Thread.sleep(20)
    }
}

package com.mibenia.game

import android.os.Looper
import androidx.compose.ui.test.junit4.ComposeTestRule
import com.mibenia.common.utils.HostConfig
import com.mibenia.common.utils.MmkvStore
import com.mibenia.stub.BackendServer
import org.robolectric.Shadows.shadowOf
import session.FeatureFlags

/**
 * Starts the backend stand-in on a free loopback port and points the app's host setting at it. The
 * app's process-wide state outlives a test under Robolectric, so each test also starts logged out.
 */
fun startBackend(): BackendServer {
    FeatureFlags.userInfo.value = null
    listOf("token", "userInfoKey", "lastIdentity").forEach { MmkvStore.getMmkv().removeValueForKey(it) }
    val backend = BackendServer.start(0)
    HostConfig.host = backend.baseUrl()
    MmkvStore.putValue("host", backend.baseUrl())
    return backend
}

/**
 * Waits until [condition] holds. The app's coroutines resume on the main looper, which the compose
 * rule leaves alone while animations keep the UI busy, so each check runs the looper's due tasks.
 */
fun ComposeTestRule.waitFor(timeoutMs: Long = 15_000, condition: () -> Boolean) =
    waitUntil(timeoutMs) {
        shadowOf(Looper.getMainLooper()).idle()
        condition()
    }

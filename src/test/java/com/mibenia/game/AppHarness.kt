package com.mibenia.game

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import com.mibenia.common.model.acount.UserInfoData
import com.mibenia.common.self.MoshiHolder
import com.mibenia.common.utils.HostConfig
import com.mibenia.common.utils.MmkvStore
import com.mibenia.stub.BackendServer
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import session.FeatureFlags

/** Base of the tests that drive the app: a compose rule, and the backend stand-in started for each test. */
abstract class AppTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    lateinit var backend: BackendServer

    @Before
    fun startBackendStandIn() {
        backend = startBackend()
    }

    @After
    fun stopBackendStandIn() = backend.stop()

    /** Logs in as a successful login leaves the app: the session token and the player's user/info stored. */
    fun logInWithInfo(token: String) {
        logIn(token)
        val info = JSONObject(backend.call(token, "GET", "api/front/user/info").second).getJSONObject("t").toString()
        FeatureFlags.userInfo.value = MoshiHolder.getMoshi().adapter(UserInfoData::class.java).fromJson(info)
    }
}

/**
 * Starts the backend stand-in on a free loopback port and points the app's host setting at it. The
 * app's process-wide state outlives a test under Robolectric, so each test also starts logged out.
 */
fun startBackend(): BackendServer {
    FeatureFlags.userInfo.value = null
    listOf("token", "userInfoKey", "lastIdentity").forEach { MmkvStore.getMmkv().removeValueForKey(it) }
    val backend = BackendServer.start(0)
    HostConfig.host = backend.baseUrl().trimEnd('/') // stored as the code's default is written, with no slash at the end
    MmkvStore.putValue("host", HostConfig.host)
    return backend
}

/** Logs a player in the way a successful login leaves the app: session token and user info stored. */
fun logIn(token: String, userId: Long = 100001) {
    MmkvStore.putValue("token", token)
    FeatureFlags.userInfo.value =
        MoshiHolder.getMoshi().adapter(UserInfoData::class.java).fromJson("""{"userId":$userId,"platformId":1}""")
}

/** Starts MainActivity (with [intent] when given), waits for the site config, then runs [check]. */
fun ComposeTestRule.launchMain(intent: Intent? = null, check: (MainActivity) -> Unit) {
    val scenario = if (intent == null) ActivityScenario.launch(MainActivity::class.java) else ActivityScenario.launch(intent)
    scenario.use {
        lateinit var activity: MainActivity
        it.onActivity { a -> activity = a }
        waitFor(15_000) { activity.configViewModel.config.value != null }
        check(activity)
    }
}

/** True when some node shows [text]. */
fun ComposeTestRule.shown(text: String) = onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

/**
 * Waits until [condition] holds. The app's coroutines resume on the main looper, which the compose
 * rule leaves alone while animations keep the UI busy, so each check runs the looper's due tasks.
 */
fun ComposeTestRule.waitFor(timeoutMs: Long = 15_000, condition: () -> Boolean) =
    waitUntil(timeoutMs) {
        shadowOf(Looper.getMainLooper()).idle()
        condition()
    }

/**
 * Waits out the app's 600 ms click throttles: some read SystemClock (Robolectric's clock, which starts near 0 in each
 * test and drops a first tap until it is moved on), others System.currentTimeMillis (the real clock for app classes).
 */
fun pastClickThrottle() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    Thread.sleep(700)
}

/**
 * The code of the digit captcha the app shows. A captcha panel asks for an image twice on opening, so this waits
 * until the identity it keeps settles and the stand-in holds that identity's code.
 */
fun ComposeTestRule.settledCaptchaCode(backend: BackendServer): String {
    var identity = ""
    var steady = 0
    waitFor {
        val now = MmkvStore.getString("lastIdentity")
        steady = if (now == identity && backend.lastCaptchaCode(now) != null) steady + 1 else 0
        identity = now
        Thread.sleep(100)
        steady >= 5
    }
    return backend.lastCaptchaCode(identity)
}

/** Calls the stand-in as the player with [token], as an earlier visit to a screen would have; returns status and body. */
fun BackendServer.call(token: String, method: String, path: String, body: String? = null, type: String = "application/json"): Pair<Int, String> {
    val c = URL(baseUrl() + path).openConnection() as HttpURLConnection
    c.requestMethod = method
    c.setRequestProperty("X-session-token", token)
    if (body != null) {
        c.doOutput = true
        c.setRequestProperty("Content-Type", type)
        c.outputStream.use { it.write(body.toByteArray()) }
    }
    val stream = if (c.responseCode < 400) c.inputStream else c.errorStream
    return c.responseCode to stream.bufferedReader().readText()
}

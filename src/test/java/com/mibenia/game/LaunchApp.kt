/*
 * Launches MainActivity under Robolectric against the backend named by the backend system
 * property, or against a BackendServer started here when the property is absent. Once the config
 * has arrived and a short settle time has passed, it draws the decor view into a bitmap and writes
 * it out as a PNG. The host is stored in both HostConfig and MmkvStore before the launch, so the
 * activity starts with it.
 */
package com.mibenia.game

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import com.mibenia.common.utils.HostConfig
import com.mibenia.common.utils.MmkvStore
import com.mibenia.stub.BackendServer
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Not a test: the README's launcher (run with -Dtest=LaunchApp). Starts MainActivity against the
 * backend at -Dbackend (or a stand-in of its own), waits for the start to settle and saves the screen
 * to -Dscreenshot.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun launch() {
        val url = System.getProperty("backend")
        // Port 0 lets the server pick a free port; own stays null when a URL is given, so only a
        // server started here is stopped at the end.
        val own = if (url == null) BackendServer.start(0) else null
        HostConfig.host = (url ?: own!!.baseUrl()).trimEnd('/')
        MmkvStore.putValue("host", HostConfig.host)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            lateinit var activity: MainActivity
            scenario.onActivity { activity = it }
            compose.waitFor(15_000) { activity.configViewModel.config.value != null }
            // The deadline is fixed first; the wait below keeps the UI running until three seconds
            // have passed, within its ten-second limit, so the screen can finish drawing after the
            // config arrives.
            val settle = System.currentTimeMillis() + 3_000
            compose.waitFor(10_000) { System.currentTimeMillis() > settle }
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val file = File(System.getProperty("screenshot") ?: "screen.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Saved the screen to ${file.absolutePath}")
        }
        own?.stop()
    }
}

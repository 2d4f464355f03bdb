package com.mibenia.game

import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.test.core.app.ActivityScenario
import com.mibenia.common.utils.MmkvStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** S1: the app starts against the backend stand-in and leaves the splash once the config arrives. */
@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {
    @Test
    fun startLoadsConfigLeavesSplashAndStoresCaptchaIdentity() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            lateinit var activity: MainActivity
            scenario.onActivity { activity = it }
            compose.waitFor { activity.configViewModel.config.value != null && MmkvStore.getString("lastIdentity").isNotEmpty() }

            assertEquals("stub-livechat-licence-0001", activity.configViewModel.config.value!!.customerServiceUrl)
            // The splash's logo gives way to the app.
            compose.waitFor { compose.onAllNodesWithContentDescription("loading_logo").fetchSemanticsNodes().isEmpty() }
            // The identity stored is the one the stand-in issued its captcha code for.
            assertNotNull(backend.lastCaptchaCode(MmkvStore.getString("lastIdentity")))
        }
    }
}

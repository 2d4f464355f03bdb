package com.mibenia.game

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.mibenia.common.model.acount.UserInfoData
import com.mibenia.common.self.MoshiHolder
import com.mibenia.common.utils.MessageType
import com.mibenia.common.utils.MmkvStore
import com.mibenia.common.utils.UiEvent
import com.mibenia.stub.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import session.FeatureFlags

/** The tab shell: S2 invite link, S3 tabs and top bar, S4 global UI events, S5 session expiry. */
@RunWith(RobolectricTestRunner::class)
class ShellTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = startBackend()
    }

    @After
    fun tearDown() = backend.stop()

    /** Logs a player in the way a successful login leaves the app: session token and user info stored. */
    private fun logIn(token: String) {
        MmkvStore.putValue("token", token)
        FeatureFlags.userInfo.value =
            MoshiHolder.getMoshi().adapter(UserInfoData::class.java).fromJson("""{"userId":100001,"platformId":1}""")
    }

    private fun launch(intent: Intent? = null, check: (MainActivity) -> Unit) {
        val scenario = if (intent == null) ActivityScenario.launch(MainActivity::class.java) else ActivityScenario.launch(intent)
        scenario.use {
            lateinit var activity: MainActivity
            it.onActivity { a -> activity = a }
            compose.waitFor(15_000) { activity.configViewModel.config.value != null }
            check(activity)
        }
    }

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun inviteLinkOpensLoginOnAccountTabWithTheCode() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://qa.gamesite.example/register?inviteCode=INV42"))
            .setClass(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        launch(link) { activity ->
            assertEquals("INV42", activity.configViewModel.inviteCode.value)
            compose.waitFor(10_000) { shown("Enter phone number") || shown("Enter password") }
        }
    }

    @Test
    fun topBarShowsTheBalanceOfTheLoggedInPlayer() {
        logIn(backend.sessionFor("09170000001", 1234.5))
        launch { compose.waitFor(10_000) { shown("1,234.50") } }
    }

    @Test
    fun walletTabNeedsLogin() {
        launch {
            compose.waitFor(10_000) { shown("Wallet") }
            compose.onAllNodesWithText("Wallet")[0].performClick()
            compose.waitFor(10_000) { shown("Enter phone number") || shown("Enter password") }
        }
    }

    @Test
    fun snackAndLogoutEventsReachTheShell() {
        logIn(backend.sessionFor("09170000002", 0.0))
        launch { activity ->
            // The shell listens for events once its tabs are up.
            compose.waitFor(10_000) { shown("Home") }
            activity.uiEventBus.dispatch(UiEvent.ShowSnack("Saved", MessageType.Success))
            compose.waitFor(10_000) { shown("Saved") }
            activity.uiEventBus.dispatch(UiEvent.LogIn)
            compose.waitFor(10_000) { activity.configViewModel.showLoginSuccessDialog }
            activity.uiEventBus.dispatch(UiEvent.Logout)
            compose.waitFor(10_000) { FeatureFlags.userInfo.value == null }
            assertEquals("", MmkvStore.getString("token"))
        }
    }

    @Test
    fun expiredSessionLogsOut() {
        logIn("expired-token")
        launch {
            // The balance request answers 401, which the HTTP layer turns into a logout.
            compose.waitFor(15_000) { FeatureFlags.userInfo.value == null }
            assertEquals("", MmkvStore.getString("token"))
        }
    }
}

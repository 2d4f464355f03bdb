/*
 * Checks the tab shell of MainActivity on Robolectric: the invite deep link, the login gate on
 * tabs, the top-bar balance, and how the shell reacts to events dispatched on activity.uiEventBus.
 * Tests start either logged out or with a token from backend.sessionFor passed to logIn. They
 * launch through compose.launchMain and watch the shown texts together with configViewModel,
 * FeatureFlags.userInfo and the token kept in MmkvStore.
 */
package com.mibenia.game

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.mibenia.common.utils.MessageType
import com.mibenia.common.utils.MmkvStore
import com.mibenia.common.utils.UiEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import session.FeatureFlags

/** The tab shell: S2 invite link, S3 tabs and top bar, S4 global UI events, S5 session expiry. */
@RunWith(RobolectricTestRunner::class)
class ShellTest : AppTest() {
    @Test
    fun inviteLinkOpensLoginOnAccountTabWithTheCode() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://qa.gamesite.example/register?inviteCode=INV42"))
            .setClass(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        compose.launchMain(link) { activity ->
            assertEquals("INV42", activity.configViewModel.inviteCode.value)
            compose.waitFor(10_000) { compose.shown("Enter phone number") || compose.shown("Enter password") }
            // A login from this screen stores the session and sends LogIn; the player stays on the Account tab.
            logIn(backend.sessionFor("09170000003", 0.0))
            activity.uiEventBus.dispatch(UiEvent.LogIn)
            // Passes only when the node marked selected is the Account tab.
            compose.waitFor(10_000) { compose.onAllNodes(isSelected() and hasText("Account")).fetchSemanticsNodes().isNotEmpty() }
            assertFalse(compose.shown("Enter phone number") || compose.shown("Enter password"))
        }
    }

    @Test
    fun topBarShowsTheBalanceOfTheLoggedInPlayer() {
        logIn(backend.sessionFor("09170000001", 1234.5))
        // 1234.5 must appear as 1,234.50, with a grouping comma and two decimals.
        compose.launchMain { compose.waitFor(10_000) { compose.shown("1,234.50") } }
    }

    @Test
    fun walletTabNeedsLogin() {
        compose.launchMain {
            compose.waitFor(10_000) { compose.shown("Wallet") }
            compose.onAllNodesWithText("Wallet")[0].performClick()
            compose.waitFor(10_000) { compose.shown("Enter phone number") || compose.shown("Enter password") }
        }
    }

    @Test
    fun snackAndLogoutEventsReachTheShell() {
        logIn(backend.sessionFor("09170000002", 0.0))
        compose.launchMain { activity ->
            // The shell listens for events once its tabs are up.
            compose.waitFor(10_000) { compose.shown("Home") }
            activity.uiEventBus.dispatch(UiEvent.ShowSnack("Saved", MessageType.Success))
            compose.waitFor(10_000) { compose.shown("Saved") }
            activity.uiEventBus.dispatch(UiEvent.LogIn)
            // With a live session, LogIn sets showLoginSuccessDialog.
            compose.waitFor(10_000) { activity.configViewModel.showLoginSuccessDialog }
            activity.uiEventBus.dispatch(UiEvent.Logout)
            compose.waitFor(10_000) { FeatureFlags.userInfo.value == null }
            // Logout leaves the stored token as an empty string, which is what the assertion
            // reads.
            assertEquals("", MmkvStore.getString("token"))
        }
    }

    @Test
    fun expiredSessionLogsOut() {
        // No session was opened for this token, so Accounts.current finds no player and user/money
        // answers 401.
        logIn("expired-token")
        compose.launchMain {
            // The balance request answers 401, which the HTTP layer turns into a logout.
            compose.waitFor(15_000) { FeatureFlags.userInfo.value == null }
            assertEquals("", MmkvStore.getString("token"))
        }
    }
}

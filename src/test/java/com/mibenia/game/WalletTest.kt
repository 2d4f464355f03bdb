/*
 * Exercises the Wallet tab of MainActivity on Robolectric: the data it shows, a deposit up to the
 * pay page, a withdrawal through the deduction dialog, deleting and linking withdraw accounts, and
 * the deduction details. Each test first shapes its player on the backend (balance, linked
 * accounts, withdrawal password, verification), then logs in and opens the tab with openWallet, so
 * every screen starts from known data. Fields are picked by their index among nodes with a
 * set-text action. click presses the last node carrying a text, so when a label such as Submit or
 * Confirm appears more than once, the latest one in the tree is used. Outcomes are checked by
 * shown texts, by the URL a WebView loaded and by backend.served.
 */
package com.mibenia.game

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.mibenia.common.utils.MmkvStore
import com.mibenia.common.utils.UiEvent
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The wallet tab: WL1 data, WL2 deposit, WL3 withdraw, WL4 delete and WL5 link an account, WL6 deductions.
 * A tall screen keeps the whole wallet grid composed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class WalletTest : AppTest() {
    private fun click(text: String) = compose.onAllNodesWithText(text).onLast().performClick()

    /**
     * Counted afresh on each call; waits on exact counts tell which step of a flow is up, as in
     * the link test.
     */
    private fun fieldCount() = compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size

    private fun textField(index: Int) = compose.onAllNodes(hasSetTextAction())[index]

    /** Opens the Wallet tab by the bottom bar, or on the Withdraw side by the app's GoToWallet event. */
    private fun openWallet(activity: MainActivity, withdraw: Boolean = false) {
        compose.waitFor { compose.shown("Home") }
        if (withdraw) activity.uiEventBus.dispatch(UiEvent.GoToWallet(1))
        else compose.onAllNodesWithText("Wallet")[0].performClick()
        // Both sides of the tab show Submit, so this wait covers either entry.
        compose.waitFor { compose.shown("Submit") }
    }

    @Test
    fun walletTabShowsBalanceChannelsAndPromotions() {
        logIn(backend.sessionFor("09171000001", 1500.0))
        compose.launchMain { activity ->
            openWallet(activity)
            // The tab prints the balance as 1500.0, without grouping or a second decimal.
            compose.waitFor { compose.shown("1500.0") && compose.shown("GCash") && compose.shown("First Deposit Bonus") }
        }
    }

    @Test
    fun depositOpensThePayPageAndTheResult() {
        val token = backend.sessionFor("09171000002", 0.0)
        // Sets fullVerified to 1, so this deposit is not stopped by the verification prompt that
        // unverifiedDepositAsksToVerifyFirst expects.
        backend.setVerified("09171000002")
        logInWithInfo(token)
        compose.launchMain { activity ->
            openWallet(activity)
            compose.waitFor { compose.shown("GCash") }
            textField(0).performTextInput("500")
            click("Submit")
            // webViews walks the activity's view tree, and the wait ends once some WebView's last
            // loaded URL contains /pay/R.
            compose.waitFor { webViews(activity.window.decorView).any { shadowOf(it).lastLoadedUrl.orEmpty().contains("/pay/R") } }
            // Back from the pay page, the result dialog offers to play or to see the deposit record.
            activity.onBackPressedDispatcher.onBackPressed()
            compose.waitFor { compose.shown("Play Now") && compose.shown("Deposit Record") }
        }
    }

    @Test
    fun unverifiedDepositAsksToVerifyFirst() {
        // No setVerified call here, so fullVerified stays 0.
        logInWithInfo(backend.sessionFor("09171000008", 0.0))
        compose.launchMain { activity ->
            openWallet(activity)
            compose.waitFor { compose.shown("GCash") }
            textField(0).performTextInput("500")
            click("Submit")
            // The stand-in's config asks for verification before a deposit (realNameRechargeVerified "0").
            compose.waitFor { compose.shown("Verify Account") }
            // served holds the paths the backend has answered, so this proves no online-pay
            // request went out.
            assertFalse(backend.served("/api/front/userrech/v3/onlinepay"))
        }
    }

    @Test
    fun depositUnderTheChannelMinimumIsRefused() {
        logIn(backend.sessionFor("09171000003", 0.0))
        compose.launchMain { activity ->
            openWallet(activity)
            compose.waitFor { compose.shown("GCash") }
            // 50 is under the channel minimum of 100 named in the message.
            textField(0).performTextInput("50")
            compose.waitFor { compose.shown("Amount must be between ₱100 and ₱50,000") }
            compose.onAllNodesWithText("Submit").onLast().assertIsNotEnabled()
        }
    }

    @Test
    fun withdrawLowersTheBalanceAfterTheDeductionDialog() {
        // Two GCash accounts are linked; the withdraw row shows the first, 09179990004, until
        // another is picked.
        backend.linkWalletAccount("09171000004", "GCash", "09179990004")
        backend.linkWalletAccount("09171000004", "GCash", "09179991004")
        // 5000.0 to start; withdrawing 1000 leaves 4000.0, which the last wait expects.
        logIn(backend.sessionFor("09171000004", 5000.0))
        compose.launchMain { activity ->
            openWallet(activity, withdraw = true)
            compose.waitFor { compose.shown("09179990004") && compose.shown("Check Details") }
            // The account picked in the selector is the one the row shows.
            pastClickThrottle()
            // Clicking the row's number opens the account selector, where the second number then
            // appears.
            click("09179990004")
            compose.waitFor { compose.shown("09179991004") }
            pastClickThrottle()
            click("09179991004")
            pastClickThrottle()
            // The last close icon is the selector's; closing it returns to the row.
            compose.onAllNodesWithContentDescription("close").onLast().performClick()
            compose.waitFor { compose.shown("09179991004") && !compose.shown("09179990004") }
            textField(0).performTextInput("1000")
            click("Confirm Withdrawal Details")
            click("Submit")
            compose.waitFor { compose.shown("Cancel") } // the deduction dialog
            // Confirm in the deduction dialog sends the withdrawal.
            click("Confirm")
            compose.waitFor { compose.shown("Withdrawal submitted successfully") }
            compose.waitFor { compose.shown("4000.0") }
        }
    }

    @Test
    fun deleteLinkedAccountWithTheWithdrawalPassword() {
        backend.linkWalletAccount("09171000005", "GCash", "09179990005")
        // The PIN 1357 is the one typed into the withdrawal-password field below.
        backend.setFundPassword("09171000005", "1357")
        logIn(backend.sessionFor("09171000005", 100.0))
        compose.launchMain { activity ->
            openWallet(activity, withdraw = true)
            compose.waitFor { compose.shown("09179990005") }
            click("09179990005") // opens the account selector
            compose.waitFor { compose.shown("Delete") }
            click("Delete")
            compose.waitFor { compose.shown("Withdrawal Password") }
            // The password field is the newest text field, so onLast picks it.
            compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("1357")
            click("Submit")
            compose.waitFor { compose.shown("Deleted successfully") }
            // Once deleted, the number no longer shows anywhere.
            compose.waitFor { !compose.shown("09179990005") }
        }
    }

    @Test
    fun linkAWithdrawAccountWithCaptchaAndSms() {
        logIn(backend.sessionFor("09171000006", 0.0))
        compose.launchMain { activity ->
            openWallet(activity, withdraw = true)
            compose.waitFor { compose.shown("Check Details") }
            // Every text contains the empty string, so !hasText("", substring = true) excludes any
            // node with text; the clickable sibling of the Account label that is left is the empty
            // row.
            pastClickThrottle()
            // The empty account row (beside the "Account" label) opens the link page of the withdraw type.
            compose.onNode(hasClickAction() and hasAnySibling(hasText("Account")) and !hasText("", substring = true))
                .performClick()
            // Two fields: the account number and its SMS code.
            compose.waitFor { compose.shown("Link GCash Account") && fieldCount() == 2 }
            textField(0).performTextInput("0917 999 0006") // only the digits are kept
            // Saved before Send, so a changed identity below shows that the captcha dialog has
            // fetched a new image.
            val startIdentity = MmkvStore.getString("lastIdentity")
            click("Send")
            // The digit captcha dialog fetches a new image; its code is the one for the newest identity.
            compose.waitFor { fieldCount() == 3 && MmkvStore.getString("lastIdentity") != startIdentity }
            // The captcha input is the third and last field.
            compose.onAllNodes(hasSetTextAction()).onLast().performTextInput(compose.settledCaptchaCode(backend))
            click("Submit")
            // The SMS goes to 09179990006, the digits of the typed 0917 999 0006; the wait also
            // needs the captcha dialog closed, which brings the count back to two fields.
            compose.waitFor { backend.lastSmsCode("09179990006") != null && fieldCount() == 2 }
            // The code is typed in pairs separated by spaces, for example 1234 becomes 12 34.
            textField(1).performTextInput(backend.lastSmsCode("09179990006")!!.chunked(2).joinToString(" "))
            click("Submit")
            // On success the new account shows on the withdraw row.
            compose.waitFor { compose.shown("09179990006") && compose.shown("Check Details") }
        }
    }

    @Test
    fun deductionDetailsListTheChecks() {
        logIn(backend.sessionFor("09171000007", 100.0))
        compose.launchMain { activity ->
            openWallet(activity, withdraw = true)
            compose.waitFor { compose.shown("Check Details") }
            click("Check Details")
            // Waits for the details title and for the entry D20261201001 in its list.
            compose.waitFor { compose.shown("Deduction Details") && compose.shown("D20261201001") }
            // The instruction dialog opens from the warn icon and its confirm closes it.
            compose.onAllNodesWithContentDescription("warn3").onLast().performClick()
            compose.waitFor { compose.shown("Instruction") }
            click("Confirm")
            compose.waitFor { !compose.shown("Instruction") }
        }
    }

    /**
     * Collects every WebView under view, depth first: a WebView gives itself, a ViewGroup gives
     * the WebViews of its children in order, and any other view gives none.
     */
    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}

/*
 * Exercises login, registration and password reset in MainActivity against the test backend. Each
 * test first registers its player in the backend and then drives the screens by their visible
 * text. solveCaptcha takes the digit captcha's code from the backend and types it into the dialog,
 * and sendSms waits until the backend has issued an SMS code before the test types it. Success is
 * judged by loggedIn, and refusals by the error text shown and an empty stored token. setUp clears
 * the cached config because one test switches the captcha type.
 */
package com.mibenia.game

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
import com.mibenia.common.utils.ConfigStore
import com.mibenia.common.views.TokenBridge
import com.mibenia.common.utils.MmkvStore
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import session.FeatureFlags

/** Login and register: L1 password login with the digit captcha, L2 SMS login, L3 the SMS step, L4, L5. */
@RunWith(RobolectricTestRunner::class)
class LoginTest : AppTest() {
    @Before
    fun setUp() {
        ConfigStore.cachedConfig = null // the Turnstile test changes it
    }

    /**
     * Clicks the first exact match by a touch without waiting, so callers wait for the text first.
     */
    private fun click(text: String) = compose.onAllNodesWithText(text)[0].performClick()

    /**
     * Requiring both a set-text action and the label keeps buttons or titles with the same words
     * from matching.
     */
    private fun type(label: String, text: String) =
        compose.onAllNodes(hasSetTextAction() and hasText(label))[0].performTextInput(text)

    /** Account tab → login screen in password mode. */
    private fun openPasswordLogin() {
        compose.waitFor { compose.shown("Account") }
        click("Account")
        compose.waitFor { compose.shown("Log in with password") }
        click("Log in with password")
        compose.waitFor { compose.shown("Enter password") }
    }

    /** Types the code of the digit captcha shown and submits it. */
    private fun solveCaptcha(code: (String) -> String = { it }) {
        // code maps the right answer to the text that gets typed; the default types it unchanged,
        // and wrongCaptchaIsRefused passes a changed code.
        val captcha = compose.settledCaptchaCode(backend)
        compose.waitFor { compose.shown("Submit") }
        // The dialog's field is the last one with this label (the SMS forms have one too).
        compose.onAllNodes(hasSetTextAction() and hasText("Enter verification code")).onLast()
            .performTextInput(code(captcha))
        click("Submit")
    }

    private fun passwordLogin(phone: String, password: String) {
        openPasswordLogin()
        type("Account", phone)
        type("Enter password", password)
        click("Log In")
        solveCaptcha()
    }

    /**
     * Both a user id and a non-empty stored token are needed; either one alone does not count as
     * logged in.
     */
    private fun loggedIn() = FeatureFlags.userInfo.value?.userId != null && MmkvStore.getString("token").isNotEmpty()

    private fun sendSms(phone: String) {
        click("Send")
        solveCaptcha()
        // Also waiting for Submit to disappear makes sure the captcha dialog has closed, so the
        // next text goes into the form's field and not the dialog's.
        compose.waitFor { backend.lastSmsCode(phone) != null && !compose.shown("Submit") }
    }

    @Test
    fun passwordLoginWithDigitCaptchaLogsIn() {
        backend.addPlayer("09171112222", "abc12345", 0)
        compose.launchMain {
            passwordLogin("09171112222", "abc12345")
            compose.waitFor { loggedIn() && compose.shown("Login Successful") }
        }
    }

    @Test
    fun passwordLoginWithTurnstileLogsIn() {
        backend.addPlayer("09171114444", "abc12345", 0)
        compose.launchMain {
            // Only captchaType changes in the copy, which makes the login use the web page captcha
            // instead of the digit one.
            ConfigStore.cachedConfig = ConfigStore.getConfig()!!.copy(captchaType = 1)
            openPasswordLogin()
            type("Account", "09171114444")
            type("Enter password", "abc12345")
            click("Log In")
            // The Turnstile page's script hands its token to the bridge; the stand-in knows Cloudflare's test token.
            compose.waitFor { ShadowDialog.getLatestDialog()?.window?.decorView?.let { webView(it) } != null }
            // The dialog is looked up again after the wait; the WebView sits somewhere in its view
            // tree, so webView searches the whole tree.
            val web = webView(ShadowDialog.getLatestDialog().window!!.decorView)!!
            (shadowOf(web).getJavascriptInterface("AndroidInterface") as TokenBridge).onToken("XXXX.DUMMY.TOKEN.XXXX")
            compose.waitFor { loggedIn() }
        }
    }

    /**
     * Depth first: the view itself if it is a WebView, or else the first WebView found among a
     * group's children in order; null if there is none.
     */
    private fun webView(v: View): WebView? =
        v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    @Test
    fun wrongPasswordIsRefused() {
        backend.addPlayer("09171113333", "abc12345", 0)
        compose.launchMain {
            passwordLogin("09171113333", "wrong1234")
            compose.waitFor { compose.shown("Wrong account or password") }
            assertEquals("", MmkvStore.getString("token"))
        }
    }

    @Test
    fun wrongCaptchaIsRefused() {
        backend.addPlayer("09171115555", "abc12345", 0)
        compose.launchMain {
            openPasswordLogin()
            type("Account", "09171115555")
            type("Enter password", "abc12345")
            click("Log In")
            // Adding one modulo 10000 and padding to four digits changes the code but keeps its
            // length: "0420" becomes "0421" and "9999" becomes "0000".
            solveCaptcha { String.format("%04d", (it.toInt() + 1) % 10_000) }
            compose.waitFor { compose.shown("Wrong verification code") }
            assertEquals("", MmkvStore.getString("token"))
        }
    }

    @Test
    fun smsLoginRegistersANewPhone() {
        compose.launchMain {
            compose.waitFor { compose.shown("Account") }
            click("Account")
            compose.waitFor { compose.shown("Enter phone number") }
            type("Enter phone number", "09175550000")
            sendSms("09175550000")
            type("Enter verification code", backend.lastSmsCode("09175550000"))
            click("Register / Log In")
            // Matching the phone confirms that the account logged in is the one just created
            // through the SMS.
            compose.waitFor { loggedIn() && FeatureFlags.userInfo.value?.phone == "09175550000" }
        }
    }

    @Test
    fun loginAfterLongAbsenceAsksForSms() {
        backend.addPlayer("09171116666", "abc12345", 30)
        compose.launchMain {
            passwordLogin("09171116666", "abc12345")
            // The server sends the SMS with its answer; the panel only counts down.
            compose.waitFor { backend.lastSmsCode("09171116666") != null && !compose.shown("Submit") }
            // Still no token: the password alone did not log the player in, and the SMS step has
            // to follow.
            assertEquals("", MmkvStore.getString("token"))
            type("Enter verification code", backend.lastSmsCode("09171116666"))
            click("Log In")
            compose.waitFor { loggedIn() }
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the link is found by the text's real layout
    fun inviteCodeIsConsumedAndTermsLinkOpens() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://qa.gamesite.example/register?inviteCode=INV7"))
            .setClass(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        compose.launchMain(link) { activity ->
            compose.waitFor { compose.shown("Enter phone number") }
            // Once the screen is up, the inviteCode from the link's query has been taken and the
            // view model's value is null again.
            compose.waitFor { activity.configViewModel.inviteCode.value == null }
            val terms = compose.onAllNodesWithText("Terms & Conditions", substring = true)[0]
            val layout = mutableListOf<TextLayoutResult>()
            // GetTextLayoutResult fills the list with the text's layout, which gives real
            // positions for the characters.
            terms.fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layout)
            // The centre of the box around the second character of "Terms" is a point inside the
            // link, so the tap lands on the link and not elsewhere in the sentence.
            val at = layout[0].getBoundingBox(layout[0].layoutInput.text.indexOf("Terms") + 1).center
            terms.performTouchInput { click(at) }
            compose.waitFor { compose.shown("Terms & Conditions") }
        }
    }

    @Test
    fun forgotPasswordResetsThePassword() {
        backend.addPlayer("09171117777", "abc12345", 0)
        compose.launchMain {
            openPasswordLogin()
            click("Forgot Password")
            compose.waitFor { compose.shown("Next Step") }
            type("Enter phone number", "09171117777")
            sendSms("09171117777")
            type("Enter verification code", backend.lastSmsCode("09171117777"))
            click("Next Step")
            compose.waitFor { compose.shown("Confirm Password") }
            type("Enter password", "new12345")
            type("Confirm Password", "new12345")
            click("Confirm")
            compose.waitFor { compose.shown("Password reset successfully") }
            click("Log in again")
            // Log In shown and Next Step gone together show that the reset flow has returned to
            // the login screen.
            compose.waitFor { compose.shown("Log In") && !compose.shown("Next Step") }
        }
        // A second launch starts the activity afresh, so the new password is tested through a full
        // login.
        compose.launchMain {
            passwordLogin("09171117777", "new12345")
            compose.waitFor { loggedIn() }
        }
    }

    @Test
    fun forgotPasswordRefusesAWrongSmsCode() {
        backend.addPlayer("09171118888", "abc12345", 0)
        compose.launchMain {
            openPasswordLogin()
            click("Forgot Password")
            compose.waitFor { compose.shown("Next Step") }
            type("Enter phone number", "09171118888")
            sendSms("09171118888")
            // The code is made wrong the same way as in the captcha test: one higher, wrapping at
            // 10000 and kept at four digits.
            type("Enter verification code", String.format("%04d", (backend.lastSmsCode("09171118888").toInt() + 1) % 10_000))
            click("Next Step")
            compose.waitFor { compose.shown("Wrong SMS code") }
            // After the refusal, the password step never appears.
            assert(!compose.shown("Confirm Password"))
        }
    }
}

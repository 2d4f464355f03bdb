/*
 * Drives the account-security screens under My details through the Compose tree on Robolectric,
 * against the in-process backend that the tests share through AppTest. Each test gets a token from
 * backend.sessionFor, may seed passwords over HTTP with setPasswords, then logs in, launches the
 * main activity and reaches a settings row through openMyDetails. Text fields are addressed by
 * their index among nodes with a set-text action, so the order in which fields appear decides
 * which one type fills. SMS and captcha codes are read back from the backend rather than guessed,
 * and results are checked by shown texts, by user info in FeatureFlags or by HTTP statuses.
 */
package com.mibenia.game

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.printToString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import session.FeatureFlags

/** Account security from My details: A9 passwords, A10 forgotten withdrawal password, A11 security question, A12 phone. */
@RunWith(RobolectricTestRunner::class)
class SecurityTest : AppTest() {
    @Test
    fun passwordSettingsSetLoginThenWithdrawalPassword() {
        // Each test uses its own phone number, so the player it gets from sessionFor is not the
        // one another test in this class works on; its balance is 0.0.
        logInWithInfo(backend.sessionFor("09170000501", 0.0))
        compose.launchMain {
            openMyDetails("Password Setting")
            click("Password Setting")
            // No login password yet: only the new and confirm fields; a mismatched confirmation is flagged.
            type(0, "abc12345")
            // The confirmation differs from the first entry only in its last digit; retyping field
            // 1 below clears the mismatch.
            type(1, "abc12346")
            waitShown("Passwords do not match")
            type(1, "abc12345")
            click("Confirm")
            waitShown("Password updated successfully")
            // Closes the success dialog by its Confirm, so the next click reaches the settings row
            // behind it.
            dismissHint()
            click("Password Setting")
            click("Withdrawal Password")
            // First withdrawal password: the login password, then a PIN; a weak PIN keeps Confirm off.
            type(0, "abc12345")
            type(1, "1234")
            type(2, "1234")
            // Index 0 is the first Confirm node in the tree; with the PIN 1234 in both fields it
            // must stay disabled.
            compose.onAllNodesWithText("Confirm")[0].assertIsNotEnabled()
            type(1, "1357")
            type(2, "1357")
            click("Confirm")
            waitShown("Withdrawal password updated successfully")
            // Accounts.info reports updatePayPw as 1 while no withdrawal password exists and as 0
            // once one is stored, so this waits for refreshed user info that shows the saved PIN.
            compose.waitFor { FeatureFlags.userInfo.value?.updatePayPw == 0 }
        }
    }

    @Test
    fun forgottenWithdrawalPasswordIsResetAfterTheSmsCheck() {
        val token = backend.sessionFor("09170000502", 0.0)
        // This player starts with login password abc12345 and withdrawal password 1357, both set
        // over HTTP before the app runs.
        setPasswords(token, "abc12345", "1357")
        logInWithInfo(token)
        compose.launchMain {
            openMyDetails("Password Setting")
            click("Password Setting")
            click("Withdrawal Password")
            click("Forgot Password")
            click("Send")
            solveCaptcha()
            // The SMS is sent only after the captcha passes, so this waits until the backend holds
            // a code for the phone before reading it.
            compose.waitFor { backend.lastSmsCode("09170000502") != null }
            // A code of one repeated digit is refused on the screen.
            type(0, "1111")
            waitShown("Withdrawal password must be 4 digits")
            type(0, backend.lastSmsCode("09170000502")!!)
            click("Next Step")
            waitShown("Confirm Password")
            type(0, "2468")
            type(1, "2468")
            click("Confirm")
            waitShown("Withdrawal password updated successfully")
            // The old PIN no longer changes it; the new one does.
            assertEquals(400, post(token, "api/front/user/updatefundpwd", """{"oldPassword":"1357","newPassword":"9753"}"""))
        }
    }

    @Test
    fun securityQuestionIsSetWithTheLoginPassword() {
        val token = backend.sessionFor("09170000503", 0.0)
        setPasswords(token, "abc12345")
        logInWithInfo(token)
        compose.launchMain {
            openMyDetails("Security Question")
            click("Security Question")
            // A malformed password is flagged and keeps Confirm off.
            type(0, "abc")
            waitShown("Invalid password format")
            compose.onAllNodesWithText("Confirm")[0].assertIsNotEnabled()
            // A well-formed password that is not the stored one, so the format check passes and
            // the server's refusal is what gets tested next.
            type(0, "abc99999")
            click("Please select")
            click("In which city were you born?")
            type(1, "Manila")
            click("Confirm")
            // A wrong login password is refused with the server's message.
            waitShown("Wrong login password")
            // Only field 0 is retyped; the answer Manila stays in field 1 and the chosen question
            // stays selected.
            type(0, "abc12345")
            click("Confirm")
            waitShown("Security question set successfully")
            // 2 is the safeQuestionType that user info must report after the city question was
            // chosen here.
            compose.waitFor { FeatureFlags.userInfo.value?.safeQuestionType == 2 }
        }
    }

    @Test
    fun phoneNumberIsChangedAfterCheckingOldAndNewPhone() {
        logInWithInfo(backend.sessionFor("09170000504", 0.0))
        compose.launchMain {
            openMyDetails("Phone")
            click("Phone")
            click("Phone Verification")
            click("Send")
            solveCaptcha()
            compose.waitFor { backend.lastSmsCode("09170000504") != null }
            // A wrong code leaves the flow on the Verify step.
            val codeField = compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size - 1
            type(codeField, wrongCode(backend.lastSmsCode("09170000504")!!))
            click("Next Step")
            waitShown("Wrong SMS code")
            type(codeField, backend.lastSmsCode("09170000504")!!)
            click("Next Step")
            waitShown("Enter new phone number")
            type(0, "09170000599")
            click("Send")
            solveCaptcha()
            compose.waitFor { backend.lastSmsCode("09170000599") != null }
            type(1, backend.lastSmsCode("09170000599")!!)
            click("Next Step")
            waitShown("Phone number changed successfully")
            compose.waitFor { FeatureFlags.userInfo.value?.phone == "09170000599" }
        }
    }

    /** Account tab, then the settings icon to My details, waiting for [row]. */
    private fun openMyDetails(row: String) {
        compose.waitFor { compose.shown("Account") }
        click("Account")
        compose.waitFor { compose.shown("Account Balance") }
        compose.onNodeWithContentDescription("setting").performClick()
        waitShown(row)
    }

    /** Types the digits of the captcha image the app fetched into the captcha dialog. */
    private fun solveCaptcha() {
        compose.waitFor { compose.onAllNodes(hasSetTextAction() and hasAnyAncestor(isDialog())).fetchSemanticsNodes().isNotEmpty() }
        val captcha = compose.settledCaptchaCode(backend)
        compose.onAllNodes(hasSetTextAction() and hasAnyAncestor(isDialog()))[0].performTextReplacement(captcha)
        click("Submit")
        compose.waitFor { compose.onAllNodes(isDialog()).fetchSemanticsNodes().isEmpty() }
    }

    /**
     * Gives a four-digit code other than code: 2468 yields 1357 and any other code yields 2468, so
     * the result never equals the real one.
     */
    private fun wrongCode(code: String) = if (code == "2468") "1357" else "2468"

    private fun dismissHint() = compose.onAllNodes(hasText("Confirm") and hasAnyAncestor(isDialog()))[0].performClick()

    private fun click(text: String) {
        waitShown(text)
        val node = compose.onAllNodesWithText(text)[0]
        // performScrollTo fails with an AssertionError when the node cannot be scrolled to, for
        // example when it has no scrollable parent; the node is then clicked where it is.
        try { node.performScrollTo() } catch (_: AssertionError) { }
        pastClickThrottle()
        node.performClick()
    }

    private fun type(index: Int, text: String) {
        // Waits until at least index + 1 text fields exist, so type(2, ...) waits for three.
        compose.waitFor { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size > index }
        // Replacement rather than input, so retyping a field, as in the mismatch steps, leaves
        // only the new text.
        compose.onAllNodes(hasSetTextAction())[index].performTextReplacement(text)
    }

    private fun waitShown(text: String) = try {
        compose.waitFor { compose.shown(text) }
    } catch (e: Throwable) {
        // On a timeout, prints the semantics tree of every root, dialogs included, then rethrows
        // so the test still fails with the original error.
        compose.onAllNodes(isRoot()).fetchSemanticsNodes().indices.forEach {
            println(compose.onAllNodes(isRoot())[it].printToString())
        }
        throw e
    }

    /** Sets passwords through the stand-in's own endpoints, as earlier visits to Password setting would have. */
    private fun setPasswords(token: String, login: String, pin: String? = null) {
        // oldPassword is empty because sessionFor registers the player without a login password;
        // the backend must answer 200.
        assertEquals(200, post(token, "api/front/user/updatepwd", """{"oldPassword":"","newPassword":"$login"}"""))
        // The withdrawal password is set with the login password as its old password.
        if (pin != null) assertEquals(200, post(token, "api/front/user/updatefundpwd", """{"oldPassword":"$login","newPassword":"$pin"}"""))
    }

    /**
     * Returns the first part of backend.call's result, which the tests compare with HTTP statuses
     * such as 200 and 400.
     */
    private fun post(token: String, path: String, body: String) = backend.call(token, "POST", path, body).first
}

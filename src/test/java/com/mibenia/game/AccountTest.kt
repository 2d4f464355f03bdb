/*
 * Drives the Account tab end to end under Robolectric: each test logs in with a fresh session,
 * launches MainActivity through launchMain and taps through the UI by visible text and content
 * descriptions. The private helpers build on each other: click waits for a text and then taps it,
 * openAccount uses click to reach the tab, and openMyDetails adds the settings icon and waits for
 * the details request. Profile edits are checked by waiting for the new value to show again on My
 * details, so each check depends on the backend's save-and-reload round trip.
 */
package com.mibenia.game

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.mibenia.common.utils.MmkvStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import session.FeatureFlags

/** The Account tab: A1 home, A3 copy ID, A4 my details, A5–A8 profile edits, A13 log out. */
@RunWith(RobolectricTestRunner::class)
class AccountTest : AppTest() {
    @Before
    fun setUp() {
        // The 250.0 given with the phone number is what the header later shows as ₱250.00; logIn
        // stores the token and a user info holding only user ID 100001 and platform 1.
        logIn(backend.sessionFor("09170000101", 250.0))
        // As user/info gives it at login: the nickname was never set, so it may be changed.
        FeatureFlags.userInfo.value = FeatureFlags.userInfo.value!!.copy(setted = 0)
    }

    /**
     * Waits until some node shows the text before tapping, so a tap never lands while the screen
     * is still loading; index picks among several matches in the order onAllNodesWithText returns
     * them, and a failed scroll is swallowed.
     */
    private fun click(text: String, index: Int = 0) {
        compose.waitFor { compose.shown(text) }
        // Rows of My details lie in a scrolling column; other screens have nothing to scroll.
        compose.onAllNodesWithText(text)[index].apply { runCatching { performScrollTo() } }.performClick()
    }

    /**
     * Types into the field-th editable node in the order onAllNodes returns them; fullNameIsSet
     * relies on 0, 1 and 2 being the first, middle and last name fields.
     */
    private fun type(text: String, field: Int = 0) =
        compose.onAllNodes(hasSetTextAction())[field].performTextInput(text)

    private fun openAccount() {
        // The tab is reached by its label, and the balance heading marks the logged-in account
        // page.
        click("Account")
        compose.waitFor { compose.shown("Account Balance") }
    }

    private fun openMyDetails() {
        openAccount()
        // The settings icon is found by content description; index 0 takes the first if several
        // carry it.
        compose.onAllNodesWithContentDescription("setting")[0].performClick()
        // The details are asked for once the area lists are in, which the place and address pickers need.
        compose.waitFor { compose.shown("Nationality") && compose.shown("Place of Birth") && backend.served("/api/front/user/queryUserInfoDetails") }
    }

    @Test
    fun accountHomeShowsHeaderBalanceAndMenu() = compose.launchMain {
        openAccount()
        // 100001 is the user ID that logIn stores by default.
        compose.waitFor { compose.shown("₱250.00") && compose.shown("100001") }
        listOf("Referral Friends", "Funds Details", "Bet History", "Deposit", "Withdrawal").forEach {
            assertTrue(it, compose.shown(it))
        }
        // Tapping the balance icon masks the amount, so the wait looks for the asterisks instead
        // of the figure.
        compose.onAllNodesWithContentDescription("balance")[0].performClick()
        compose.waitFor { compose.shown("********") }
    }

    @Test
    fun copyUserIdPutsItOnTheClipboard() = compose.launchMain {
        openAccount()
        compose.onAllNodesWithContentDescription("copy")[0].performClick()
        compose.waitFor { compose.shown("Copied successfully") }
        val clipboard = ApplicationProvider.getApplicationContext<Context>()
            .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard text must equal the user ID exactly, with nothing added.
        assertEquals("100001", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun myDetailsPickerSavesTheGender() = compose.launchMain {
        openMyDetails()
        // The first click opens the picker and the second chooses an option.
        click("Gender")
        click("Female")
        // Saved through CompleteUserDetails and read back from queryUserInfoDetails.
        compose.waitFor { !compose.shown("Male") && compose.shown("Female") }
    }

    @Test
    fun addressAndZipCodeAreSaved() = compose.launchMain {
        openMyDetails()
        // Each text row opens its own editor with one field at index 0; Confirm returns to My
        // Details, where the saved value must show.
        click("Address")
        type("12 Rizal Street")
        click("Confirm")
        compose.waitFor { compose.shown("My Details") && compose.shown("12 Rizal Street") }
        // The zip code is edited only after the address has come back, so the two saves happen one
        // after the other.
        click("Zip Code")
        type("1100")
        click("Confirm")
        compose.waitFor { compose.shown("My Details") && compose.shown("1100") }
    }

    @Test
    fun placeOfBirthIsPickedAndSaved() = compose.launchMain {
        openMyDetails()
        click("Place of Birth")
        // Please select opens the area picker; the province and then the city are tapped, and the
        // row joins country, province and city with single spaces.
        click("Please select")
        click("Cebu")
        click("Cebu City")
        click("Confirm")
        compose.waitFor { compose.shown("My Details") && compose.shown("Philippines Cebu Cebu City") }
    }

    @Test
    fun nicknameIsChanged() = compose.launchMain {
        openMyDetails()
        click("Nickname")
        type("Lucky7")
        click("Confirm")
        compose.waitFor { compose.shown("My Details") && compose.shown("Lucky7") }
        // The success message is checked after the row has updated, so it must still be on screen
        // by then.
        compose.waitFor { compose.shown("Nickname updated successfully") }
    }

    @Test
    fun badNicknamesAreRefusedWithTheirMessages() = compose.launchMain {
        openMyDetails()
        click("Nickname")
        // Each invalid input shows its message while typing, before Confirm: the exclamation mark
        // breaks the letters-and-digits rule, 21 letters go past the 20-character cap, and a
        // cleared field shows the empty message.
        type("Lucky!7")
        compose.waitFor { compose.shown("Nickname can only contain letters and numbers") }
        compose.onAllNodes(hasSetTextAction())[0].performTextClearance()
        type("a".repeat(21))
        compose.waitFor { compose.shown("Nickname must be at most 20 characters") }
        compose.onAllNodes(hasSetTextAction())[0].performTextClearance()
        compose.waitFor { compose.shown("This field cannot be empty") }
        // Confirm on an empty field must be refused: after idling, the error stays and the page
        // does not go back to My Details.
        click("Confirm")
        compose.waitForIdle()
        assertTrue(compose.shown("This field cannot be empty") && !compose.shown("My Details"))
    }

    @Test
    fun fullNameIsSet() = compose.launchMain {
        openMyDetails()
        click("Full Name")
        type("John", 0)
        type("Paul", 1)
        type("Smith", 2)
        click("Confirm")
        // The three fields are joined with single spaces; the wait also needs the editor's
        // placeholder gone, so the page has closed.
        compose.waitFor { compose.shown("John Paul Smith") && !compose.shown("Enter first name") }
        // A set name hides the row's arrow, and the row no longer opens the page.
        pastClickThrottle()
        // pastClickThrottle has moved both clocks past the 600 ms throttle, so a refusal to open
        // comes from the set name and not from a dropped tap.
        click("Full Name")
        compose.waitForIdle()
        assertTrue(!compose.shown("Enter first name"))
    }

    @Test
    fun fullNameWithoutMiddleNameLeavesTheTypedOneOut() = compose.launchMain {
        openMyDetails()
        click("Full Name")
        type("John", 0)
        type("Paul", 1)
        type("Smith", 2)
        // The "no middle name" box: the first clickable in the middle name field.
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasSetTextAction() and hasText("Paul")))[0].performClick()
        // With the box ticked the typed middle name is left out, but the join still puts a space
        // on each side of the empty middle, giving two spaces.
        click("Confirm")
        compose.waitFor { compose.shown("My Details") && compose.shown("John  Smith") }
    }

    @Test
    fun logOutEndsTheSession() = compose.launchMain {
        openMyDetails()
        // Log Out is a row of My Details; click scrolls to it before tapping.
        click("Log Out")
        // Logging out clears the user info flow; the wait ends when it is null.
        compose.waitFor { FeatureFlags.userInfo.value == null }
        // The stored token must read back as empty after log out.
        assertEquals("", MmkvStore.getString("token"))
    }
}

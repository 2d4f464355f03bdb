/*
 * Drives the KYC flow in the main activity for a logged-in player with 100.0 whose camera
 * permission is already granted, so the scan starts without a permission request. scan walks from
 * Home through Account and Get Verified to a document and starts its scan. The backend's scan
 * result fills the form, and pickListsAndConfirm sets the three lists by hand and submits. Each
 * outcome is checked on screen and, where it matters, through the fullVerified value in
 * FeatureFlags.userInfo.
 */
package com.mibenia.game

import android.Manifest
import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import session.FeatureFlags

/** KYC: K1 document types and the scan start, K2 the scan result, K3 personal details submitted; an under-age birth date refused. */
@RunWith(RobolectricTestRunner::class)
class KycTest : AppTest() {
    @Before
    fun setUp() {
        logIn(backend.sessionFor("09170000201", 100.0))
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
    }

    /**
     * A substring match, so text inside a longer label also counts; no matching node gives false
     * instead of a failure.
     */
    private fun has(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    private fun click(text: String, index: Int = 0) {
        waitShown(text)
        // The click runs the node's semantics OnClick action rather than a touch, so the node need
        // not be hit-testable; index picks among several matches.
        compose.onAllNodesWithText(text, substring = true)[index].performSemanticsAction(SemanticsActions.OnClick)
    }

    private fun waitShown(vararg texts: String) = try {
        compose.waitFor { texts.all { has(it) } }
    } catch (e: Throwable) {
        val roots = compose.onAllNodes(isRoot())
        // Dialogs and popups have roots of their own, so every root's tree is printed, down to
        // depth 100, before the failure is rethrown.
        roots.fetchSemanticsNodes().indices.forEach { println("DUMP ${texts.joinToString()}\n" + roots[it].printToString(100)) }
        throw e
    }

    /** From the account's Get Verified row: pick the document and start its scan. */
    private fun scan(document: String) {
        waitShown("Home")
        click("Account")
        click("Get Verified")
        click(document)
        click("Next Step")
    }

    /** The scan filled in names, birthday and addresses; the three lists are picked by hand. */
    private fun pickListsAndConfirm() {
        click("Source of Income")
        click("Salary")
        click("Nature of Work")
        click("Employee")
        click("Nationality")
        click("Filipino")
        click("Confirm")
    }

    @Test
    fun scannedPassportFillsTheFormAndSubmittingVerifiesThePlayer() = compose.launchMain {
        scan("Passport")
        waitShown("JUAN", "DELA CRUZ", "1990-05-20", "12 Rizal St, Manila")
        pickListsAndConfirm()
        waitShown("Verification Successful")
        // Waiting rather than asserting gives the user info time to be refreshed after the success
        // screen appears.
        compose.waitFor { FeatureFlags.userInfo.value?.fullVerified == 1 }
    }

    @Test
    fun unreadableDocumentShowsTheRejectedResult() = compose.launchMain {
        scan("UMID")
        waitShown("KYC Rejected", "Resubmit")
    }

    @Test
    fun underAgeBirthDateIsRefusedWithTheYoungerDialog() = compose.launchMain {
        scan("Postal ID")
        waitShown("PEDRO", "2010-03-14")
        pickListsAndConfirm()
        waitShown("You are under the minimum age required to use this service.")
        // A user info that is null counts as 0 through the elvis, so the check holds whether or
        // not it was loaded.
        assertEquals(0, FeatureFlags.userInfo.value?.fullVerified ?: 0)
    }
}

/*
 * Exercises the Home lobby: its sections, the favourite toggle, opening a game from its card, the
 * KYC gate, trial play, moving the balance back when leaving the game page, and links to web
 * pages. Each test sets up backend state (a session, a config flag, an earlier game login) before
 * launchMain, then taps by text or content description. Web pages are checked by walking the
 * activity's view tree for a WebView and reading the URL Robolectric records as last loaded, so
 * the checks hold without a page being drawn.
 */
package com.mibenia.game

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.mibenia.common.utils.HostConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The lobby: H1 Home sections, H2 favourites, H3 playing a game, H4 the game page, W1 web pages. */
@RunWith(RobolectricTestRunner::class)
class HomeTest : AppTest() {
    /**
     * Scrolls the first list that supports scroll-to-index until a node with the text is on
     * screen; performScrollToNode fails when there is no such node, so each call also checks that
     * the section is there.
     */
    private fun scrollTo(text: String) =
        compose.onAllNodes(hasScrollToIndexAction()).onFirst().performScrollToNode(hasText(text))

    /** The URL last loaded into the WebView on screen, or null. */
    private fun webUrl(view: View): String? = when (view) {
        is WebView -> shadowOf(view).lastLoadedUrl
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webUrl(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Waits for the card, then moves past the click throttle so the tap is not dropped on a clock
     * near zero.
     */
    private fun openSuperAce() {
        compose.waitFor { compose.shown("Super Ace") }
        pastClickThrottle()
        compose.onAllNodesWithText("Super Ace")[0].performClick()
    }

    @Test
    fun homeShowsItsSections() {
        // The same token is used both to log the app in and to call the backend directly below.
        val token = backend.sessionFor("09170000011", 100.0)
        logIn(token)
        // Played earlier, so Super Ace is a recent game.
        backend.call(token, "GET", "api/front/thirdapi/JILI/login?gameCode=jili_super_ace&loginSrc=7")
        compose.launchMain {
            // The card and the Table tab show once the lobby lists have loaded; the welcome text
            // is waited for on its own.
            compose.waitFor { compose.shown("Super Ace") && compose.shown("Table") }
            compose.waitFor { compose.shown("Welcome - Welcome to the lobby! New games every week.") }
            // Each scrollTo fails the test if its text is missing, so this list checks section
            // headers, a big-win entry with a masked number, and the footer, in order down the
            // page.
            listOf("Recent Games", "Hot Games", "Slot Games", "View All", "Recent Big Wins", "09***21", "Casino Games", "Baccarat", "Providers",
                "Legal Information", "Copyright © MibeNia. All rights reserved.").forEach { scrollTo(it) }
        }
    }

    @Test
    fun favouriteToggleFillsFavourites() {
        logIn(backend.sessionFor("09170000012", 0.0))
        compose.launchMain {
            compose.waitFor { compose.shown("Super Ace") }
            // Before any toggle the favourites section is absent.
            assertFalse(compose.shown("Favorite Games"))
            // The card's toggle, once the lobby lists have settled.
            val toggle = hasClickAction() and hasAnyAncestor(hasText("Super Ace"))
            pastClickThrottle()
            compose.waitFor { compose.onAllNodes(toggle).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(toggle)[0].performClick()
            // The section can appear only after the toggle's save, so scrollTo is retried until it
            // succeeds instead of failing on the first miss.
            compose.waitFor { runCatching { scrollTo("Favorite Games") }.isSuccess }
        }
    }

    @Test
    fun loggedInPlayOpensTheGamePage() {
        logIn(backend.sessionFor("09170000013", 50.0))
        compose.launchMain { activity ->
            openSuperAce()
            // The game page is a WebView; the wait passes once its last loaded URL contains the
            // game's path.
            compose.waitFor { webUrl(activity.window.decorView)?.contains("/game/JILI/jili_super_ace") == true }
        }
    }

    @Test
    fun playAsksForKycWhenTheSiteRequiresIt() {
        // setConfig turns on loginGameKyc before launch, so the config the app waits for already
        // carries the flag.
        backend.setConfig("loginGameKyc", 1)
        logIn(backend.sessionFor("09170000015", 50.0))
        compose.launchMain {
            openSuperAce()
            compose.waitFor { compose.shown("Please complete KYC verification before you continue.") }
            compose.onAllNodesWithText("Verify Now")[0].performClick()
            // Verify Now leads to the KYC page, whose document choices include Passport.
            compose.waitFor { compose.shown("Passport") }
        }
    }

    @Test
    fun loggedOutPlayOffersTheTrial() {
        compose.launchMain { activity ->
            openSuperAce()
            // Logged out, tapping the card offers a trial, found by its logo's content
            // description; the page it loads has trial in its path.
            compose.waitFor { compose.onAllNodesWithContentDescription("playForFunLogo").fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodesWithContentDescription("playForFunLogo")[0].performClick()
            compose.waitFor { webUrl(activity.window.decorView)?.contains("/game/trial/JILI/jili_super_ace") == true }
        }
    }

    @Test
    fun gamePageMovesTheBalanceBackOnLeave() {
        logIn(backend.sessionFor("09170000014", 75.0))
        compose.launchMain { activity ->
            compose.waitFor { compose.shown("75.00") }
            openSuperAce()
            menu("Reload")
            // After Reload on the game page the app's balance reads 0, as the money is held in the
            // game.
            assertEquals(0.0, activity.configViewModel.balance, 0.0)
            menu("Home")
            // Leaving the page moves the money back. The balance asked for on the way home may answer from before
            // the transfer, so the pill's refresh reads it again.
            compose.waitFor { backend.served("/api/front/thirdapi/allTransferOut") }
            // The refresh control: clickable, next to the moneyBalance icon, and not the plus
            // button that is also next to it.
            val refresh = hasClickAction() and hasAnySibling(hasContentDescription("moneyBalance")) and !hasText("+")
            compose.waitFor { compose.onAllNodes(refresh).fetchSemanticsNodes().isNotEmpty() }
            pastClickThrottle()
            compose.onAllNodes(refresh)[0].performClick()
            // Passing here means the full 75.00 came back.
            compose.waitFor { compose.shown("75.00") }
        }
    }

    /** Opens the game page's floating menu and taps [item] in it. */
    private fun menu(item: String) {
        // The menu is opened only after the throttle, so the tap counts.
        pastClickThrottle()
        compose.waitFor { compose.onAllNodesWithContentDescription("Menu").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithContentDescription("Menu")[0].performClick()
        // A menu item is matched by content description with no visible text of that name, so a
        // label elsewhere with the same word is not tapped.
        val inMenu = hasContentDescription(item) and hasClickAction() and !hasText(item)
        compose.waitFor { compose.onAllNodes(inMenu).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(inMenu)[0].performClick()
    }

    @Test
    fun legalLinkOpensItsPage() {
        compose.launchMain { activity ->
            compose.waitFor { compose.shown("Super Ace") }
            // About Us sits in the legal links near the bottom, so it is scrolled into view before
            // the tap.
            scrollTo("About Us")
            compose.onAllNodesWithText("About Us")[0].performClick()
            // The page URL is the host setting plus /about-us, with a platform query whose value
            // is not checked.
            compose.waitFor { webUrl(activity.window.decorView)?.startsWith(HostConfig.host + "/about-us?platform=") == true }
        }
    }

    @Test
    fun bannerLinkOpensItsPage() {
        compose.launchMain { activity ->
            compose.waitFor { compose.onAllNodes(hasContentDescription("2") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
            pastClickThrottle()
            // The first banner of the stand-in's config links to a page on this machine.
            compose.onAllNodes(hasContentDescription("2") and hasClickAction())[0].performClick()
            // The URL must match exactly: the host plus the banner's path, with nothing added.
            compose.waitFor { webUrl(activity.window.decorView) == HostConfig.host + "/first-deposit-bonus" }
        }
    }
}

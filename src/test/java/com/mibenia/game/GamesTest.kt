package com.mibenia.game

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import com.mibenia.common.model.Firm
import com.mibenia.common.utils.UiEvent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Games tab (G1) and the search games screen (G2). */
@RunWith(RobolectricTestRunner::class)
class GamesTest : AppTest() {
    @Test
    fun gamesTabFiltersSearchesAndPagesTheCatalogue() {
        compose.launchMain { activity ->
            compose.waitFor { compose.shown("Home") }
            compose.onAllNodesWithText("Games")[0].performClick()
            compose.waitFor { compose.shown("Slot") && compose.shown("Super Ace") }
            compose.onAllNodes(hasSetTextAction())[0].performTextInput("mahjong")
            compose.waitFor { compose.shown("Mahjong Ways 2") && !compose.shown("Super Ace") }
            // Clearing the search brings back the whole catalogue.
            compose.onAllNodes(hasSetTextAction())[0].performTextClearance()
            compose.waitFor { compose.shown("Super Ace") }
            // A provider handed over from Home (as its provider cards do).
            activity.uiEventBus.dispatch(UiEvent.ProviderTypeScrollPosition(1, Firm(id = 2, firmName = "PG Soft")))
            compose.waitFor { compose.shown("Lucky Neko") }
            // "Slot" holds 19 games; the second page and the footer come in on scrolling down.
            compose.onAllNodesWithText("Slot")[0].performClick()
            compose.waitFor { compose.shown("Super Ace") && !compose.shown("Lucky Neko") }
            val grid = SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)
            compose.waitFor {
                compose.onAllNodes(grid)[0].performTouchInput { swipeUp() }
                compose.shown("Golden Panther") && compose.shown("No more games")
            }
            // The scroll-to-top button: the one clickable without text or description outside the grid.
            compose.onAllNodes(hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)
                and SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription) and !hasAnyAncestor(grid))[0].performClick()
            compose.waitFor { compose.shown("Slot") }
        }
    }

    @Test
    fun searchScreenFindsGamesShowsRecommendedAndRankingAndTogglesFavourite() {
        val token = backend.sessionFor("09170000011", 100.0)
        logIn(token)
        compose.launchMain {
            compose.waitFor { compose.shown("Home") }
            compose.onAllNodesWithContentDescription("search")[0].performClick()
            // Recommended games and the top five by plays.
            compose.waitFor { compose.shown("Game Recommendations") && compose.shown("Golden Empire") && compose.shown("Mahjong Ways 2") }
            compose.onAllNodes(hasSetTextAction())[0].performTextInput("fishing")
            compose.waitFor { compose.shown("Found") && compose.shown("Royal Fishing") }
            compose.onAllNodesWithText("View All")[0].performClick()
            compose.waitFor { compose.shown("No more games") || compose.shown("Popular Games") }
            // The favourite toggle on the "Royal Fishing" card.
            compose.onAllNodes(hasClickAction() and hasParent(hasClickAction() and hasAnyDescendant(hasText("Royal Fishing"))), true)[0]
                .performClick()
            compose.waitFor { favourite(token, "Royal Fishing") }
        }
    }

    /** Whether the stand-in holds [name] as a favourite of the player with [token]. */
    private fun favourite(token: String, name: String) =
        backend.call(token, "POST", "api/front/gameEntryGames/getPage789Games", """{"gameName":"$name"}""").second.contains("\"markCollect\":true")
}

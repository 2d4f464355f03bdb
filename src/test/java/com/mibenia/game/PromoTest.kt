package com.mibenia.game

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import com.mibenia.stub.BackendServer
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Promo tab: P1 categories, images per category, details. */
@RunWith(RobolectricTestRunner::class)
class PromoTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = startBackend()
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun promoTabShowsCategoriesAndTheirImages() {
        compose.launchMain {
            compose.waitFor { compose.shown("Promo") }
            compose.onAllNodesWithText("Promo")[0].performClick()
            // "All" is shown first, with every category's images.
            compose.waitFor { compose.shown("Daily") && compose.shown("First deposit bonus") && compose.shown("Daily rebate") }
            compose.onAllNodesWithText("Daily")[0].performClick()
            compose.waitFor { !compose.shown("First deposit bonus") && compose.shown("Daily rebate") }
            compose.onAllNodesWithText("Details")[0].performClick()
            compose.waitFor { compose.shown("This feature is under development") }
        }
    }
}

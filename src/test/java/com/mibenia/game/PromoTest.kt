/*
 * Opens the Promo tab and checks that choosing the Daily category narrows the images from those of
 * every category to Daily's alone, and that Details opens the under-development notice.
 */
package com.mibenia.game

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Promo tab: P1 categories, images per category, details. */
@RunWith(RobolectricTestRunner::class)
class PromoTest : AppTest() {
    @Test
    fun promoTabShowsCategoriesAndTheirImages() {
        compose.launchMain {
            compose.waitFor { compose.shown("Promo") }
            compose.onAllNodesWithText("Promo")[0].performClick()
            // "All" is shown first, with every category's images.
            compose.waitFor { compose.shown("Daily") && compose.shown("First deposit bonus") && compose.shown("Daily rebate") }
            compose.onAllNodesWithText("Daily")[0].performClick()
            // First deposit bonus has to disappear while Daily rebate stays, which shows that the
            // filter removed the other categories' images and not all of them.
            compose.waitFor { !compose.shown("First deposit bonus") && compose.shown("Daily rebate") }
            compose.onAllNodesWithText("Details")[0].performClick()
            compose.waitFor { compose.shown("This feature is under development") }
        }
    }
}

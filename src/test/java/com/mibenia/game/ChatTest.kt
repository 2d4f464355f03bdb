/*
 * Checks that the licence in the site config starts the chat client when MainActivity launches,
 * and that tapping the customer-service icon on the logged-out Account screen asks that client to
 * open its widget. setUp points the chat config host at the test backend and clears
 * LiveChat.instance, so the instance the test waits for is the one this launch creates.
 */
package com.mibenia.game

import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import com.mibenia.common.utils.MmkvStore
import com.sellanor.chatsdk.LiveChat
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** S6: the config's licence starts the live chat, and the customer-service button opens it. */
@RunWith(RobolectricTestRunner::class)
class ChatTest : AppTest() {
    @Before
    fun setUp() {
        MmkvStore.putValue("chatConfigHost", backend.baseUrl())
        LiveChat.instance = null
    }

    @Test
    fun licenceStartsChatAndCustomerServiceOpensIt() {
        compose.launchMain {
            compose.waitFor { LiveChat.instance?.license == "stub-livechat-licence-0001" }
            val chat = LiveChat.instance!!
            // Logged out, the Account tab shows the login screen with its customer-service button.
            compose.waitFor { compose.shown("Account") }
            compose.onAllNodesWithText("Account")[0].performClick()
            compose.waitFor { compose.onAllNodesWithContentDescription("customerServiceIcon").fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodesWithContentDescription("customerServiceIcon")[0].performClick()
            compose.waitFor { chat.chatUrl != null }
            // openRequests counts open calls; one tap must give exactly one request.
            assertEquals(1, chat.openRequests)
            // The widget URL is the backend's base URL plus chat/widget.
            assertEquals(backend.baseUrl() + "chat/widget", chat.chatUrl)
        }
    }
}

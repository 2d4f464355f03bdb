/*
 * Checks the funds and bet records screens for a player logged in with a 250.0 balance. Some tests
 * first create records through backend.call with the session token; others read records the
 * backend already holds. Each test opens a list from the Account tab and checks its rows and
 * filters. click and waitShown match text by substring, and waitShown prints every root's
 * semantics tree before rethrowing when it times out. Dates are computed from today and formatted
 * in Locale.US, so they match the screen on whatever day the tests run.
 */
package com.mibenia.game

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ApplicationProvider
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The records: R1 funds details hub, R2–R5 deposit/withdrawal/transfer/transaction lists, R6 bets and one day, R7 copy an order id. */
@RunWith(RobolectricTestRunner::class)
class RecordsTest : AppTest() {
    /**
     * Kept so that tests can call the backend API as this player.
     */
    private lateinit var token: String

    @Before
    fun setUp() {
        token = backend.sessionFor("09170000101", 250.0)
        logIn(token)
    }

    private fun has(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    /** Waits for [text], then runs the click action of its [index]th node. */
    private fun click(text: String, index: Int = 0) {
        compose.waitFor { has(text) }
        // The semantics OnClick action works even on nodes a touch could not reach; index picks
        // among several matches.
        compose.onAllNodesWithText(text, substring = true)[index].performSemanticsAction(SemanticsActions.OnClick)
    }

    private fun dump(tag: String) {
        val roots = compose.onAllNodes(isRoot())
        roots.fetchSemanticsNodes().indices.forEach { println("DUMP $tag\n" + roots[it].printToString(100)) }
    }

    private fun waitShown(vararg texts: String) =
        try { compose.waitFor { texts.all { has(it) } } } catch (e: Throwable) { dump(texts.joinToString()); throw e }

    private fun openAccount(row: String) {
        compose.waitFor { has("Home") }
        click("Account")
        click(row)
    }

    @Test
    fun fundsDetailsHubShowsBalanceAndOpensEachList() = compose.launchMain {
        // A deposit ordered from the wallet and not paid yet.
        backend.call(token, "POST", "api/front/userrech/v3/onlinepay", "activityType=&rechCfgId=1&depositMoney=1500",
            "application/x-www-form-urlencoded")
        openAccount("Funds Details")
        waitShown("250.0", "Deposit Records", "Withdrawal Records", "Conversion Record", "Transactions History")
        click("Deposit Records")
        // The 1500 deposit is shown with a thousands separator, and the unpaid order is still
        // Processing.
        waitShown("All Status", "All Methods", "1,500", "GCash", "Processing")
        // Only the unpaid order exists, so searching with the Success filter empties the list.
        click("All Status")
        click("Success")
        click("Search")
        waitShown("No records")
    }

    @Test
    fun withdrawalRecordsOfferStatusAndMethodFilters() = compose.launchMain {
        // A withdrawal of 200 to a linked GCash account, still processing.
        backend.linkWalletAccount("09170000101", "GCash", "09179990101")
        // The id of the first account in the rows array, the GCash account just linked, becomes
        // the withdrawal's target.
        val bankId = JSONObject(backend.call(token, "GET", "api/front/user/bank/my").second).getJSONArray("rows").getJSONObject(0).get("id")
        // The call's first value must be 200 before the list is checked, so a refused withdrawal
        // fails here and not on the screen.
        assertEquals(200, backend.call(token, "POST", "api/front/userwithdraw/add", """{"applyMoney":200,"clientType":1,"id":$bankId}""").first)
        openAccount("Funds Details")
        click("Withdrawal Records")
        waitShown("All Status", "All Methods", "200", "Processing")
        // It went to an e-wallet, so searching bank transfers finds nothing.
        click("All Methods")
        click("Bank")
        click("Search")
        waitShown("No records")
    }

    @Test
    fun transfersListWithDetailsAndCopiedOrderId() = compose.launchMain {
        openAccount("Funds Details")
        click("Conversion Record")
        waitShown("620.00", "500.00")
        click("620.00")
        waitShown("T2026002", "JILI -> Platform Balance")
        // The copy icon has no text and is found by its content description.
        compose.onAllNodesWithContentDescription("copy_yellow")[0].performSemanticsAction(SemanticsActions.OnClick)
        waitShown("Copied successfully")
        val clipboard = ApplicationProvider.getApplicationContext<Context>().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // toString on a missing text gives "null", so an empty clipboard fails the comparison
        // instead of throwing.
        assertEquals("T2026002", clipboard.primaryClip?.getItemAt(0)?.text.toString())
    }

    @Test
    fun transactionsHistoryListsBetsAndTransfers() = compose.launchMain {
        openAccount("Funds Details")
        click("Transactions History")
        waitShown("T2026002", "B2026000102", "Bet", "3rd party")
    }

    @Test
    fun bettingHistoryPerDayAndTheDayItsBets() = compose.launchMain {
        openAccount("Bet History")
        // JILI yesterday: three bets of 120.00 winning 120; PG three days ago: two bets losing 80; 40 in all.
        val yesterday = formatted(LocalDate.now().minusDays(1), "MM/dd/yyyy")
        waitShown(yesterday, "120.00", "-80", "40")
        click(yesterday)
        waitShown("Super Ace", "Fortune Gems")
    }

    @Test
    fun bettingHistoryRefusesARangeOverFifteenDays() = compose.launchMain {
        openAccount("Bet History")
        waitShown("Search")
        // The start-date field shows the date seven days back in MMM,dd,yyyy form; clicking it
        // opens the picker.
        click(formatted(LocalDate.now().minusDays(7), "MMM,dd,yyyy"))
        // The picker lists the months from 1900 on, one per row.
        compose.waitFor { has("Today") }
        val from = LocalDate.now().minusDays(20)
        // Twenty days back to today is more than 15 days, so Search has to be refused.
        scrollToMonth(from)
        click(formatted(from, "MMMM d, yyyy"))
        scrollToMonth(LocalDate.now())
        click(formatted(LocalDate.now(), "MMMM d, yyyy"))
        click("Search")
        waitShown("The selected period cannot exceed 15 days")
    }

    private fun scrollToMonth(date: LocalDate) = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.ScrollToIndex)).apply {
        (0 until fetchSemanticsNodes().size).forEach { i -> runCatching { get(i).performScrollToIndex((date.year - 1900) * 12 + date.monthValue - 1) } }
    }

    /**
     * Locale.US keeps month names in English so that they match the text on screen.
     */
    private fun formatted(date: LocalDate, pattern: String) = date.format(DateTimeFormatter.ofPattern(pattern, Locale.US))
}

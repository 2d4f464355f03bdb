/*
 * Checks rules that small libraries rest on: pattern trees flatten only children of their own
 * kind, the HTTP token and URI-safe character sets, how CommandBuffer's arrays grow, and how
 * WifiUtils formats an int address. The suppression lets the test reach the Compose runtime's
 * internal types, which Command.execute's signature needs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.mibenia.game

import androidx.compose.runtime.Applier
import androidx.compose.runtime.composer.RememberManager
import androidx.compose.runtime.composer.gapbuffer.SlotWriter
import app.encoding.tokenChars
import app.encoding.uriSafeChars
import app.regex.AlternationPattern
import app.regex.ConcatPattern
import app.regex.LiteralPattern
import app.regex.alternate
import app.regex.concat
import cn.jiguang.commons.security.WifiUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import runtime.slots.Command
import runtime.slots.CommandBuffer
import runtime.slots.CommandCursor
import runtime.slots.SlotLookup

/** X6/X8: the rules the small libraries rest on. */
@RunWith(RobolectricTestRunner::class)
class LibrariesTest {
    @Test
    fun patternTreesFlattenOnlyTheirOwnKind() {
        val a = LiteralPattern("a")
        val b = LiteralPattern("b")
        val c = LiteralPattern("c")
        // Nested concatenations merge into one flat list of three children instead of a two-level
        // tree; alternations behave the same way.
        assertEquals(listOf(a, b, c), concat(concat(a, b), c).children)
        assertEquals(listOf(a, b, a), alternate(alternate(a, b), a).children)
        val nested = ConcatPattern(listOf(alternate(a, b), c)).children
        // An alternation inside a concatenation is not merged, so the list keeps two entries with
        // the alternation first.
        assertTrue(nested.size == 2 && nested[0] is AlternationPattern)
    }

    @Test
    fun tokenCharactersAreTheRfc7230SymbolsWithoutDelimiters() {
        assertEquals("!#$%&'*+-.^_`|~".toSet(), tokenChars)
        assertTrue("\"(),/:;<=>?@[\\]{} ".none { it in tokenChars })
        assertEquals("-._~+/".toSet(), uriSafeChars)
    }

    @Test
    fun commandBufferGrowsByItsSizeAtMost1024() {
        val buffer = CommandBuffer()
        val command = object : Command(intArgCount = 2, objectArgCount = 1) {
            override fun execute(cursor: CommandCursor, applier: Applier<*>, slots: SlotWriter, rememberManager: RememberManager, lookup: SlotLookup?) {}
        }
        repeat(17) { buffer.add(command) }
        // Each command takes 2 ints and 1 object, so 17 commands use 17, 34 and 17 slots, and the
        // arrays have grown to 32, 64 and 32.
        assertEquals(listOf(32, 64, 32), listOf(buffer.commands.size, buffer.intArgs.size, buffer.objectArgs.size))
        repeat(2048 - 17) { buffer.add(command) }
        buffer.add(command)
        // With all 2048 slots full, one more command grows the array by min(2048, 1024), which
        // gives 2048 + 1024 = 3072.
        assertEquals(3072, buffer.commands.size)
    }

    @Test
    fun ipAddressesAreLittleEndianAndZeroIsEmpty() {
        assertEquals("192.168.0.1", WifiUtils.formatIpAddress(0x0100A8C0))
        assertEquals("", WifiUtils.formatIpAddress(0))
    }
}

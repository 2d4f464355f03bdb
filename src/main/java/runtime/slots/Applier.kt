/*
 * Holds one CommandBuffer and hands each apply call to its execute, which runs the queued commands
 * against the given applier, slot writer and remember manager, then empties the buffer unless a
 * command throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package runtime.slots

import androidx.compose.runtime.composer.RememberManager
import androidx.compose.runtime.composer.gapbuffer.SlotWriter

public class Applier : StableBase() {
    val buffer = CommandBuffer()

    fun apply(
        applier: androidx.compose.runtime.Applier<*>,
        slots: SlotWriter,
        rememberManager: RememberManager,
        lookup: SlotLookup?
    ) {
        buffer.execute(applier, slots, rememberManager, lookup)
    }
}

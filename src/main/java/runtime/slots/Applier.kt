package runtime.slots

import androidx.compose.runtime.i_2
import androidx.compose.runtime.k6
import androidx.compose.runtime.v5_2

public class Applier : StableBase() {
    val buffer = CommandBuffer()

    fun apply(
        applier: i_2,
        slots: k6,
        rememberManager: v5_2,
        lookup: SlotLookup?
    ) {
        // Runs every queued command and then clears the buffer for the next batch.
        buffer.execute(applier, slots, rememberManager, lookup)
    }
}

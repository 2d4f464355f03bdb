/*
 * Returns what the delegate collects for a null id; when the slot table's start value is
 * non-negative, a list built from the table, that start value and the given id is placed before
 * it.
 */
package runtime.slots

import androidx.compose.runtime.k6
import androidx.compose.runtime.tooling.b_2

public class SlotLookupImpl(
    val delegate: SlotLookup,
    val slotTable: k6
) : SlotLookup {
    override fun collect(id: Int?): List<Any?> {
        val parentFrames = delegate.collect(null)
        val startRoot = slotTable.v
        if (startRoot < 0) return parentFrames
        return b_2.a(
            slotTable,
            id,
            startRoot,
            slotTable.F(startRoot, slotTable.b)
        ) + parentFrames
    }
}

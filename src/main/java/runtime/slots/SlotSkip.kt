@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package runtime.slots

import androidx.compose.runtime.Applier
import androidx.compose.runtime.composer.gapbuffer.SlotWriter

// Закрывает группы, пока index не окажется внутри текущей родительской группы.
fun skipToGroup(slots: SlotWriter, applier: Applier<*>, index: Int) {
    while (true) {
        val v = slots.parent
        // Stops when index lies strictly between v and currentGroupEnd, or when v and index are both 0.
        if ((index > v && index < slots.currentGroupEnd) || (v == 0 && index == 0)) return
        slots.skipToGroupEnd()
        if (slots.isNode(slots.parent)) applier.up()
        slots.endGroup()
    }
}

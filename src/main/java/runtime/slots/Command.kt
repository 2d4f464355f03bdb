@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package runtime.slots

import androidx.compose.runtime.Applier
import androidx.compose.runtime.composer.RememberManager
import androidx.compose.runtime.composer.gapbuffer.SlotWriter

/**
 * One queued slot-table operation. Its int and object arguments sit in the CommandBuffer's shared
 * arrays; execute reads them through the cursor.
 */
abstract class Command(val intArgCount: Int = 0, val objectArgCount: Int = 0) {
    abstract fun execute(
        cursor: CommandCursor,
        applier: Applier<*>,
        slots: SlotWriter,
        rememberManager: RememberManager,
        lookup: SlotLookup?
    )

    /** The group the command works on, for error traces; none by default. */
    open fun trace(cursor: CommandCursor): Any? = null
}

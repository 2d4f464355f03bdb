/*
 * Queues commands with their arguments in three growable arrays, one for commands, one for ints
 * and one for objects. Each command declares how many ints and objects it takes, and its arguments
 * follow the previous command's, so every position comes only from summing those counts. add()
 * reserves the space, WriteScope fills the object slots of the last added command, and execute()
 * runs the queue in order through a cursor and then clears it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package runtime.slots

import androidx.compose.runtime.Applier
import androidx.compose.runtime.composer.RememberManager
import androidx.compose.runtime.composer.gapbuffer.SlotWriter
import kotlin.math.max
import kotlin.math.min

public class CommandBuffer : StableBase() {
    /**
     * Each count is the used length of its array; the array itself may be longer.
     */
    var commandCount = 0
    var commands: Array<Command?> = arrayOfNulls(16)

    var intCount = 0
    var intArgs: IntArray = IntArray(16)

    var objectCount = 0
    var objectArgs: Array<Any?> = arrayOfNulls(16)

    /**
     * Nulls the used object slots so the array keeps no old references; int slots are only
     * overwritten later.
     */
    fun clear() {
        commandCount = 0
        intCount = 0
        objectArgs.fill(null, 0, objectCount)
        objectCount = 0
    }

    // Записывает объектные аргументы последней добавленной команды.
    @JvmInline
    value class WriteScope(private val stack: CommandBuffer) {
        /**
         * Writes slot index of the last command's object block; e.g. objectCount 5 and 3 object
         * args give block start 2, so index 1 lands in slot 3.
         */
        fun setObject(index: Int, value: Any?) {
            with(stack) {
                objectArgs[objectCount - commands[commandCount - 1]!!.objectArgCount + index] = value
            }
        }

        fun setObjectPair(i1: Int, v1: Any?, i2: Int, v2: Any?) {
            with(stack) {
                val stackTop = objectCount - commands[commandCount - 1]!!.objectArgCount
                objectArgs[i1 + stackTop] = v1
                objectArgs[stackTop + i2] = v2
            }
        }

        /**
         * Fills object slots 0, 1 and 2 of the last command, so that command must take at least
         * three object args.
         */
        fun setObjectTriple(
            v1: Any?,
            v2: Any?,
            v3: Any?
        ) {
            with(stack) {
                val stackTop = objectCount - commands[commandCount - 1]!!.objectArgCount
                objectArgs[stackTop] = v1
                objectArgs[stackTop + 1] = v2
                objectArgs[stackTop + 2] = v3
            }
        }
    }

    fun execute(
        applier: Applier<*>,
        slots: SlotWriter,
        rememberManager: RememberManager,
        lookup: SlotLookup?
    ) {
        if (isNotEmpty) {
            // A fresh cursor starts at command 0 with both argument offsets at 0.
            val cursor = CommandCursorImpl()
            do {
                val command = commands[cursor.commandIndex]!!
                val trace = command.trace(cursor)
                try {
                    command.execute(cursor, applier, slots, rememberManager, lookup)
                } catch (throwable: Throwable) {
                    // The throwable gets trace details only when a lookup is given. It is rethrown
                    // either way, so clear() does not run.
                    // Left out: attaching the composition trace uses Compose runtime tooling internals (i0_2's else case).
//                    if (lookup != null) {
//                        d.a(throwable, i0_2(trace, 7, slots, lookup))
//                    }
                    throw throwable
                }
                if (cursor.commandIndex < commandCount) {
                    // This is the command that just ran, since the index is not yet advanced;
                    // adding its counts moves the offsets onto the next command's arguments, e.g.
                    // 2 int args move intBase from 0 to 2.
                    val nextCommand = commands[cursor.commandIndex]!!
                    cursor.intBase += nextCommand.intArgCount
                    cursor.objectBase += nextCommand.objectArgCount
                    cursor.commandIndex++
                } else {
                    break
                }
            } while (cursor.commandIndex < commandCount)
        }
        clear()
    }

    val isEmpty: Boolean
        get() = commandCount == 0

    val isNotEmpty: Boolean
        get() = commandCount != 0

    fun add(command: Command) {
        if (commandCount == commands.size) {
            // Grows by the current size but by at most 1024 per step, e.g. 16 to 32.
            commands = commands.copyOf(commandCount + min(commandCount, 1024))
        }
        val intArgCount = command.intArgCount
        val objectArgCount = command.objectArgCount
        // Doubles, with at most 1024 extra, or grows to exactly what is needed if that is more;
        // e.g. size 16 with 15 used and 4 more needed gives max(32, 19) = 32.
        if (intCount + intArgCount > intArgs.size) {
            intArgs =
                intArgs.copyOf(max(intArgs.size + min(intArgs.size, 1024), intCount + intArgCount))
        }
        if (objectCount + objectArgCount > objectArgs.size) {
            objectArgs = objectArgs.copyOf(
                max(objectArgs.size + min(objectArgs.size, 1024), objectCount + objectArgCount)
            )
        }
        val size = commandCount++
        commands[size] = command
        intCount += intArgCount
        objectCount += objectArgCount
    }

    inner class CommandCursorImpl : CommandCursor {
        var intBase = 0

        var objectBase = 0

        var commandIndex = 0

        override fun intArg(index: Int): Int = intArgs[intBase + index]

        override fun objectArg(index: Int): Any? = objectArgs[objectBase + index]
    }
}

package runtime.slots

/** Reads the current command's arguments, counting from its first int and first object slot. */
interface CommandCursor {
    fun intArg(index: Int): Int

    fun objectArg(index: Int): Any?
}

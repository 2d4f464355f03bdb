/*
 * Pairs two separate command buffers, one named for insertions and one for removals.
 */
package runtime.slots

public class DualBuffer : StableBase() {
    val insertions = CommandBuffer()
    val removals = CommandBuffer()
}

/*
 * Returns a list of values for an id that may be null.
 */
package runtime.slots

public interface SlotLookup {
    public fun collect(id: Int?): List<Any?>
}

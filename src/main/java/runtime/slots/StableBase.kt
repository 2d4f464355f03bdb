/*
 * Has no members of its own; Applier, CommandBuffer and DualBuffer extend it.
 */
package runtime.slots

public abstract class StableBase

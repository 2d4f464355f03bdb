/*
 * Exposes one integer constant, zero, as a plain static field for Java callers.
 */
package util.support

public object Constants {
    @JvmField
    public val DEFAULT_VALUE: Int = 0
}

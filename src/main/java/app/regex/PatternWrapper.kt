/*
 * Wraps one node, and pattern returns that same inner node, never null.
 */
package app.regex

class PatternWrapper(val inner: Pattern2) : Pattern2(), HasPattern {
    override val pattern: Pattern2 get() = inner
}

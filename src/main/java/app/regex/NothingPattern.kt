/*
 * A singleton HasPattern node whose inner pattern is always null.
 */
package app.regex

object NothingPattern : Pattern2(), HasPattern {
    override val pattern = null
}

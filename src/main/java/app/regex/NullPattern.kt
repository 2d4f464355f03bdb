/*
 * Another singleton HasPattern node whose pattern is likewise always null.
 */
package app.regex

object NullPattern : Pattern2(), HasPattern {
    override val pattern = null
}

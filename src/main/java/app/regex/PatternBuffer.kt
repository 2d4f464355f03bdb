/*
 * Holds no fields; construction only allocates a temporary list.
 */
package app.regex

class PatternBuffer {
    init {
        ArrayList<Any?>()
    }
}

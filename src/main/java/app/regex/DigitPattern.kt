/*
 * A node that carries the regular-expression digit class as text.
 */
package app.regex

class DigitPattern : Pattern2() {
    val pattern = "\\d"
}

/*
 * Two-operand shortcuts that rely on the constructors to flatten nested operands of the same kind.
 */
package app.regex

fun concat(first: Pattern2, second: Pattern2) = ConcatPattern(listOf(first, second))
fun alternate(first: Pattern2, second: Pattern2) = AlternationPattern(listOf(first, second))

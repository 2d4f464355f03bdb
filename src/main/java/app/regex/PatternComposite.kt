/*
 * Sealed contract for nodes built from an ordered list of children.
 */
package app.regex

// 由多个子模式组成的模式
sealed interface PatternComposite {
    val children: List<Pattern2>
}

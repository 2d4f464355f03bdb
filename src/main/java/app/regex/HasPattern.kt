/*
 * Sealed contract for nodes that expose an optional inner node through pattern.
 */
package app.regex

// 可能带有一个内部模式
sealed interface HasPattern {
    val pattern: Pattern2?
}

/*
 * Splices the children of any ConcatPattern input in place, keeping order, so children never
 * directly holds a ConcatPattern.
 */
package app.regex

// 顺序拼接, 嵌套的拼接会被展开
class ConcatPattern(sourceGrammars: List<Pattern2>) : Pattern2(), PatternComposite {
    override val children: List<Pattern2> = ArrayList<Pattern2>().apply {
        for (pg in sourceGrammars) {
            if (pg is ConcatPattern) {
                addAll(pg.children)
            } else {
                add(pg)
            }
        }
    }
}

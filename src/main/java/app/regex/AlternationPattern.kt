/*
 * Keeps alternatives flat: an AlternationPattern input adds its children, not itself, so children
 * never directly holds another AlternationPattern.
 */
package app.regex

// 选择, 嵌套的选择会被展开
class AlternationPattern(sourceGrammars: List<Pattern2>) : Pattern2(), PatternComposite {
    override val children: List<Pattern2> = ArrayList<Pattern2>().apply {
        for (pg in sourceGrammars) {
            if (pg is AlternationPattern) {
                addAll(pg.children)
            } else {
                add(pg)
            }
        }
    }
}

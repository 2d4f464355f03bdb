package androidx.compose.runtime

/**
 * Iterates the groups of a table from a start index up to an end index, stepping by each group's
 * size and failing when the table was modified meanwhile.
 */
internal class b2_2(
    val a: h6_2,
    c: Int,
    val b: Int
) : Iterator<i6> {
    var c: Int = c
    /**
     * Version captured at creation; next() fails once a.h differs from it.
     */
    val d: Int = a.h

    init {
        if (a.g) j6_2.f()
    }

    override fun hasNext(): Boolean {
        return c < b
    }

    override fun next(): i6 {
        val table = a
        val version = d
        if (table.h != version) j6_2.f()
        val current = c
        // Adds the size of the group at the current index, so nested groups are skipped.
        c = j6_2.a(current, table.a) + current
        return i6(table, current, version)
    }
}

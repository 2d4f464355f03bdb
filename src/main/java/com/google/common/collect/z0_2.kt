/*
 * Gathers elements with counts into q and builds a value from q with H. After a build, the next G
 * copies q before changing it, so earlier built values keep what they had.
 */
package com.google.common.collect

import java.util.Objects

import org.slf4j.helpers.n_2

class z0_2(expectedSize: Int) : n_2() {

    @JvmField
    var r = false

    @JvmField
    var q: i3_2<Any?>? = i3_2<Any?>().apply {
        e(expectedSize)
    }

    fun G(count: Int, element: Any?) {
        Objects.requireNonNull(q)
        // A zero count returns before any copy, so r stays set.
        if (count == 0) return

        // After H() the counts are shared with the built value, so they are copied before changing
        if (r) {
            val original = q!!
            val copy = i3_2<Any?>()
            copy.e(original.c)
            var index = if (original.c == 0) -1 else 0
            while (index != -1) {
                kotlin.jvm.internal.i0_2.i(index, original.c)
                val key = original.a[index]
                copy.f(original.c(index), key)
                index++
                if (index >= original.c) index = -1
            }
            q = copy
        }

        r = false
        Objects.requireNonNull(element)
        val contents = q!!
        contents.f(contents.b(element) + count, element)
    }

    fun H(): a1_2<Any?> {
        Objects.requireNonNull(q)
        val contents = q!!
        // An empty q gives a1_2.of() without setting r, so the next G makes no copy.
        if (contents.c == 0) return a1_2.of()

        r = true
        return t3_2(contents)
    }

}

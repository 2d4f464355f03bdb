/*
 * Forwards the o1_2 callback a() to h() on the held t_2.
 */
package androidx.activity.compose

import androidx.compose.runtime.o1_2

class c0_2(
    @JvmField val a: t_2
) : o1_2 {

    override fun a() {
        a.h()
    }
}

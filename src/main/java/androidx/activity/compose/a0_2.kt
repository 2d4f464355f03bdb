/*
 * Forwards the o_2 callback a() to h() on the held t_2.
 */
package androidx.activity.compose

import androidx.lifecycle.compose.n_2
import androidx.lifecycle.compose.o_2

class a0_2(owner: n_2, @JvmField val a: t_2) :
    o_2 {

    override fun a() {
        a.h()
    }
}

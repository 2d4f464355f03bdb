/*
 * Forwards the o_2 callback a() to j(false) on the held t_2.
 */
package androidx.activity.compose

import androidx.lifecycle.compose.n_2
import androidx.lifecycle.compose.o_2

class b0_2(
    owner: n_2,
    @JvmField val a: t_2
) : o_2 {

    override fun a() {
        a.j(false)
    }
}

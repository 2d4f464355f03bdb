/*
 * Holds an m_2 in field a, which stays null until c_2's tag-0 branch assigns it.
 */
package androidx.activity.compose

import androidx.activity.result.m_2
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class b_2<I> {
    @JvmField
    var a: m_2? = null
}

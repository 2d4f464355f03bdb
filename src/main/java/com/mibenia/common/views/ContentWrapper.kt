/*
 * Supplies a composable body, as a function object taking a composer and an integer flag word,
 * that builds one layout node holding a single SnackBar call for title and resourceProvider. When
 * the body is not skipped, the work runs in a fixed order. The composer checks run first. The
 * node's measure policy, local map, composite key hash and materialized modifier are then written
 * through g8.b and the hash setter. SnackBar runs next, and composer.J() comes last.
 */
package com.mibenia.common.views

import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.g8
import com.mibenia.common.utils.MessageType

/**
 * Both fields are captured once at construction and are only read when passed straight to SnackBar
 * on each invocation.
 */
internal class ContentWrapper(
    @JvmField val title: String,
    @JvmField val resourceProvider: MessageType,
) : (androidx.compose.runtime.y_2, Int) -> Unit {
    override fun invoke(
        composer: androidx.compose.runtime.y_2,
        intValue: Int
    ) {
        // Skip when nothing changed and the composer allows skipping
        if ((intValue and 3) == 2 && composer.t()) {
            composer.v()
        } else {
            val modifier = androidx.compose.ui.b0_2.d0
            val fillMaxSize: FillElement = androidx.compose.foundation.layout.h5_2.c
            modifier.d0(fillMaxSize)
            val maybeCachedBoxMeasurePolicy = androidx.compose.foundation.layout.t_2.d(
                androidx.compose.ui.f_2.a_2.f,
                false
            )
            // The hash is taken before the node work starts, so the comparison further down checks
            // it against whatever value the composer returns from h().
            val compositeKeyHash = composer.x().hashCode()
            val localMap = composer.z()
            val materialized = androidx.compose.ui.q_2.c(
                composer,
                fillMaxSize
            )
            val factory_composeString = androidx.compose.ui.node.l_2.a_2.b_4
            if (composer.u() == null) {
                androidx.compose.runtime.r_2.b()
            }
            composer.s()
            // The factory reaches the composer only on the n() branch; otherwise A() runs and the
            // existing node is used as is.
            if (composer.n()) {
                composer.N(factory_composeString)
            } else {
                composer.A()
            }
            val setter_maybeCachedBoxMeasurePolicy = androidx.compose.ui.node.l_2.a_2.g_4
            g8.b(
                composer,
                maybeCachedBoxMeasurePolicy,
                setter_maybeCachedBoxMeasurePolicy
            )
            val setter_localMap = androidx.compose.ui.node.l_2.a_2.f_3
            g8.b(composer, localMap, setter_localMap)
            val setter_compositeKeyHash = androidx.compose.ui.node.l_2.a_2.i
            val invalid = composer.n()
            val composeValue2: Any? = composer.h()
            // The hash setter runs only when n() is true or the stored value differs; for example,
            // stored 17 against hash 17 with n() false writes nothing.
            if (invalid || composeValue2 != compositeKeyHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.y(
                    compositeKeyHash,
                    composer,
                    compositeKeyHash,
                    setter_compositeKeyHash
                )
            }
            val setter_materialized = androidx.compose.ui.node.l_2.a_2.d_3
            g8.b(
                composer,
                materialized,
                setter_materialized
            )
            val box_scope = androidx.compose.foundation.layout.a0_2.a
            // SnackBar gets null as its second argument and 0 as its flag word.
            SnackBar(title, null, resourceProvider, composer, 0)
            composer.J()
        }
    }
}

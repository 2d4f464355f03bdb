package com.mibenia.account.views.change_number.sub_views

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.n4_2
import androidx.constraintlayout.compose.o3_2

/**
 * Semantics block that passes each receiver, along with the measurer it holds, to n4_2.a.
 */
class MeasurerSemanticsBlock(private val measurer: o3_2) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        n4_2.a(semantics, measurer)
    }
}

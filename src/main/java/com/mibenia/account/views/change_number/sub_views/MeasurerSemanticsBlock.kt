@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.mibenia.account.views.change_number.sub_views

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Semantics block that sets the measurer it holds as each receiver's design info provider.
 */
class MeasurerSemanticsBlock(private val measurer: DesignInfoProvider) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}

/*
 * Constraint lambda that places a composable in the horizontal gap between refs' end and peerRefs'
 * start, matching refs' top and bottom so it sits level with refs.
 */
package com.mibenia.account.views.change_number.sub_views

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ChainConstraintBlock(private val refs: ConstrainedLayoutReference, private val peerRefs: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(refs.end)
        scope.end.linkTo(peerRefs.start)
        scope.top.linkTo(refs.top)
        scope.bottom.linkTo(refs.bottom)
    }
}

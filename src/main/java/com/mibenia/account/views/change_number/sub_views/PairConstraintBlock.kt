/*
 * Constraint lambda that fits a composable horizontally between refs' end and peerRefs' start and
 * pins its top to the parent's top, leaving its bottom unconstrained.
 */
package com.mibenia.account.views.change_number.sub_views

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class PairConstraintBlock(private val refs: ConstrainedLayoutReference, private val peerRefs: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(refs.end)
        scope.end.linkTo(peerRefs.start)
        scope.top.linkTo(scope.parent.top)
    }
}

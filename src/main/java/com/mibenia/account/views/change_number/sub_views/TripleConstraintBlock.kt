/*
 * Constraint lambda that fits a composable horizontally between refs' end and peerRefs' start,
 * while its top and bottom follow thirdRefs so it centers vertically on that third reference.
 */
package com.mibenia.account.views.change_number.sub_views

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TripleConstraintBlock(private val refs: ConstrainedLayoutReference, private val peerRefs: ConstrainedLayoutReference, private val thirdRefs: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(refs.end)
        scope.end.linkTo(peerRefs.start)
        scope.top.linkTo(thirdRefs.top)
        scope.bottom.linkTo(thirdRefs.bottom)
    }
}

/*
 * Constraint lambda that pins a composable vertically between the top and bottom of refs and
 * horizontally between the start and end of peerRefs.
 */
package com.mibenia.account.views.change_number.sub_views

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BottomConstraintBlock(private val refs: ConstrainedLayoutReference, private val peerRefs: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(refs.top)
        scope.bottom.linkTo(refs.bottom)
        scope.start.linkTo(peerRefs.start)
        scope.end.linkTo(peerRefs.end)
    }
}

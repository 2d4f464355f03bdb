/*
 * Constraint lambda that places a composable just below refs and centers it horizontally between
 * refs' start and end.
 */
package com.mibenia.account.views.change_number.sub_views

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class MiddleConstraintBlock(private val refs: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(refs.bottom)
        scope.start.linkTo(refs.start)
        scope.end.linkTo(refs.end)
    }
}

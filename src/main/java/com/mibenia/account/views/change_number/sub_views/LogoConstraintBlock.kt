/*
 * Constraint lambda that anchors a composable to the parent's top-start corner and limits its end
 * to refs' start, keeping it before refs.
 */
package com.mibenia.account.views.change_number.sub_views

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class LogoConstraintBlock(private val refs: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(scope.parent.top)
        scope.end.linkTo(refs.start)
    }
}

/*
 * Holds two box-scoped composable slots and draws them into one caller-supplied BoxScope, outer
 * slot first and inner slot second.
 */
package com.mibenia.common.views

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

class ClickableBoxContentWrapper(
    private val outerContent: (@Composable BoxScope.() -> Unit),
    private val innerContent: (@Composable BoxScope.() -> Unit),
) {
    @Composable
    operator fun invoke(boxScope: BoxScope) {
        // Box stacks its children in call order, so the outer content is drawn first and the inner
        // content lands on top of it.
        boxScope.outerContent()
        boxScope.innerContent()
    }
}

/*
 * Holds two slot lambdas, each created once: one draws the 28 get_verify image and the other draws
 * the 16 clear image.
 */
package com.mibenia.account.views.withdrawl_password.sub_views

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal object VerifyCodeIconContent {
    val verifyCodeIconOne: @Composable BoxScope.() -> Unit = { VerifyCodeIconLambda() }
    val verifyCodeIconTwo: @Composable BoxScope.() -> Unit = { ClearIconLambda() }
}

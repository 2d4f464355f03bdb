/*
 * Wraps VerifyCodeIconLambda and ClearIconLambda in f_2 objects, each with its own number and
 * false.
 */
package com.mibenia.account.views.withdrawl_password.sub_views

import androidx.compose.runtime.internal.f_2

internal object VerifyCodeIconContent {

    val verifyCodeIconOne: f_2 = f_2(-306951579, VerifyCodeIconLambda, false)
    val verifyCodeIconTwo: f_2 = f_2(649905227, ClearIconLambda, false)
}

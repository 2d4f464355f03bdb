/*
 * Wraps WorkFieldBoxContent with f_2, a fixed integer key and false, and exposes it as the single
 * shared value workFieldLambda.
 */
package com.mibenia.login_register.kyc_verify.views

import androidx.compose.runtime.internal.f_2

object WorkFieldLambdas {

    val workFieldLambda = f_2(
        964165375,
        WorkFieldBoxContent,
        false
    )
}

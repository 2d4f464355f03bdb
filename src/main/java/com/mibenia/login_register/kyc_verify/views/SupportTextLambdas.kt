package com.mibenia.login_register.kyc_verify.views

import androidx.compose.runtime.internal.f_2

/**
 * Wraps the shared SupportTextContent under its own key, separate from the support box.
 */
object SupportTextLambdas {

    // Lambda for support text content
    val supportTextLambda = f_2(
        -1747024621, // lambda key for the support text
        SupportTextContent,
        false
    )
}

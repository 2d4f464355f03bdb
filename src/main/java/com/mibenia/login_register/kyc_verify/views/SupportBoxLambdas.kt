package com.mibenia.login_register.kyc_verify.views

import androidx.compose.runtime.internal.f_2

/**
 * Wraps the shared SupportBoxTextContent under a key distinct from the support text key.
 */
object SupportBoxLambdas {

    // Lambda for support box text content
    val supportBoxLambda = f_2(
        -213577873, // lambda key for the support box
        SupportBoxTextContent,
        false
    )
}

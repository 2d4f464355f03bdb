package com.mibenia.login_register.kyc_verify.views

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * Wraps the shared SupportBoxTextContent under a name distinct from the support text.
 */
object SupportBoxLambdas {

    // Lambda for support box text content
    val supportBoxLambda: @Composable BoxScope.() -> Unit = { SupportBoxTextContent(this) }
}

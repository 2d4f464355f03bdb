package com.mibenia.login_register.kyc_verify.views

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * Wraps the shared SupportTextContent under its own name, separate from the support box.
 */
object SupportTextLambdas {

    // Lambda for support text content
    val supportTextLambda: @Composable BoxScope.() -> Unit = { SupportTextContent(this) }
}

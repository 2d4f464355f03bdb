/*
 * Holds workFieldLambda, a composable that takes a Modifier and forwards it to
 * WorkFieldBoxContent.
 */
package com.mibenia.login_register.kyc_verify.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object WorkFieldLambdas {

    val workFieldLambda: @Composable (Modifier) -> Unit = { modifier -> WorkFieldBoxContent(modifier) }
}

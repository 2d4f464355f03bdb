package com.mibenia.login_register.kyc_verify.views

import androidx.compose.runtime.Composable

/**
 * Each holder wraps one shared icon object under its own name.
 */
object NameFieldLambdas {

    // the first name icon
    val firstNameIconLambda: @Composable () -> Unit = { FirstNameIconContent() }

    // the middle name icon
    val middleNameIconLambda: @Composable () -> Unit = { MiddleNameIconContent() }

    // the last name icon
    val lastNameIconLambda: @Composable () -> Unit = { LastNameIconContent() }
}

package com.mibenia.login_register.kyc_verify.views

import androidx.compose.runtime.internal.f_2

/**
 * Each holder wraps one shared icon object under its own key. The three keys differ.
 */
object NameFieldLambdas {

    val firstNameIconLambda = f_2(
        -115712514, // lambda key for the first name icon
        FirstNameIconContent,
        false
    )

    val middleNameIconLambda = f_2(
        1245823605, // lambda key for the middle name icon
        MiddleNameIconContent,
        false
    )

    val lastNameIconLambda = f_2(
        -1233656202, // lambda key for the last name icon
        LastNameIconContent,
        false
    )
}

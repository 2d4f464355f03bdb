package com.mibenia.account.views.withdrawl_password.sub_views

import androidx.compose.runtime.internal.f_2

// Shared composable lambdas for the clear buttons of the password fields
internal object ClearIconBoxContent {

    /**
     * Both are built once and shared. clearIconBoxOne backs the password clear button and
     * clearIconBoxTwo backs the confirm-field clear button.
     */
    val clearIconBoxOne: f_2 = f_2(1303577404, ClearIconBoxLambda, false)
    val clearIconBoxTwo: f_2 = f_2(1745699187, ClearIconBoxAltLambda, false)
}

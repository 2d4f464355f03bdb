/*
 * Pairs a string resource id for a row label with its click action.
 */
package com.mibenia.login_register.funds_details

import androidx.annotation.StringRes

data class FundsDetailsItem(
    @StringRes val name: Int,
    val onClick: () -> Unit
)

/*
 * Pairs a nullable status code with the string resource naming it.
 */
package com.mibenia.login_register.funds_details

import androidx.annotation.StringRes

data class RecordsStatusBean(
    val status: Int?,
    @StringRes val itemName: Int,
)

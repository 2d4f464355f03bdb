/*
 * Maps a nullable string key to the string resource labelling it.
 */
package com.mibenia.login_register.funds_details

import androidx.annotation.StringRes

data class TransactionsHistoryBean(
    val key: String?,
    @StringRes val value: Int,
)

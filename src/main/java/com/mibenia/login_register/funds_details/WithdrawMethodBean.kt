/*
 * Maps a non-null string key to the string resource labelling it.
 */
package com.mibenia.login_register.funds_details

import androidx.annotation.StringRes

data class WithdrawMethodBean(
    val key: String,
    @StringRes val value: Int,
)

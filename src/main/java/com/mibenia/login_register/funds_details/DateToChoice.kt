/*
 * Pairs a display name with the action run when chosen.
 */
package com.mibenia.login_register.funds_details

data class DateToChoice(
    val name: String,
    val onClick: () -> Unit,
)

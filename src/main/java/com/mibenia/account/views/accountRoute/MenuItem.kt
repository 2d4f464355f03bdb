/*
 * Holds one menu row: icon resource, title, optional hint, click action.
 */
package com.mibenia.account.views.accountRoute

internal data class Item(
    val leftIcon: Int,
    val title: String,
    val hintText: VerifiedBean? = null,
    val onClick: () -> Unit
)

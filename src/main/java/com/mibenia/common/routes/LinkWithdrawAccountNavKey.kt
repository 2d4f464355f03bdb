/*
 * Navigation key that carries two string arguments to its destination: uwType and
 * withdrawAccountName.
 */
package com.mibenia.common.routes

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
data class LinkWithdrawAccountNavKey(val uwType: String, val withdrawAccountName: String): NavKey

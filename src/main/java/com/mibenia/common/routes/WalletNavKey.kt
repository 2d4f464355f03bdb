/*
 * Navigation key declared as a serializable object, carrying no arguments to its destination.
 */
package com.mibenia.common.routes

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
object WalletNavKey : NavKey

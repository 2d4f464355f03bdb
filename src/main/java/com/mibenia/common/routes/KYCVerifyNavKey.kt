/*
 * Singleton key for one destination, marked serializable so kotlinx.serialization can encode it.
 */
package com.mibenia.common.routes

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
object KYCVerifyNavKey: NavKey

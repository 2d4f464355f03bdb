/*
 * Serializable navigation key carrying one phone string; data-class equality compares that value.
 */
package com.mibenia.common.routes

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
data class ChangePhoneNumberNavKey(val phone: String): NavKey

package com.mibenia.common.routes

import androidx.navigation3.runtime.NavKey
import app.navigation.AddressType
import kotlinx.serialization.Serializable

/**
 * **ZipCode** — 输入邮编独立页。
 */
@Serializable
data class ZipCodeNavKey(val type: AddressType) : NavKey

/*
 * A serializable navigation3 key carrying an AddressType; data-class equality compares only that
 * type.
 */
package com.mibenia.common.routes

import androidx.navigation3.runtime.NavKey
import app.navigation.AddressType
import kotlinx.serialization.Serializable

@Serializable
data class AddressNavKey(val type: AddressType):NavKey

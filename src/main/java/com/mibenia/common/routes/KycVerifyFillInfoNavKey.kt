/*
 * Navigation key that carries a transaction ID, ID type and optional scan result.
 */
package com.mibenia.common.routes

import androidx.navigation3.runtime.NavKey
import com.mibenia.common.model.CheckScanIDResultResponse
import kotlinx.serialization.Serializable

/**
 * The response type needs its own serializer for this to compile, and it may be null.
 */
@Serializable
data class KycVerifyFillInfoNavKey(val transactionId: String, val idType: String,val checkScanIDResultResponse :CheckScanIDResultResponse?): NavKey

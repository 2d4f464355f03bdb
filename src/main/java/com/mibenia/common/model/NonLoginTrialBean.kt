/*
 * Moshi-generated model holding a forward URL and a transfer-wallet flag, kept from shrinking.
 */
package com.mibenia.common.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class NonLoginTrialBean(
    val forwardUrl: String,
    val isTransferWallet: Boolean,
)

/*
 * Carries recharge configuration lists for Moshi; every list is nullable, so a missing JSON key
 * yields null.
 */
package com.mibenia.common.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class RechargeConfigResponse(
    val banks: List<Bank>?,
    val rechCfgs: List<RechCfg>?,
    val rechSort: List<RechSort>?,
    val rechTypes: List<RechType>?,
    val uwTypes: List<UwType>?,
)

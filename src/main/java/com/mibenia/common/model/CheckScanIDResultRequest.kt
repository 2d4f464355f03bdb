/*
 * A request body carrying one transaction id, which may be null.
 */
package com.mibenia.common.model

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@KeepMembers
data class CheckScanIDResultRequest(
    val transactionId: String?
)

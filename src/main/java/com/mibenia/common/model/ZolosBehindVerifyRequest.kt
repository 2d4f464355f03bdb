/*
 * Holds thirteen required, non-null personal and address fields. @JsonClass makes Moshi serialize
 * it through ZolosBehindVerifyRequestJsonAdapter.
 */
package com.mibenia.common.model

import com.mibenia.common.model.acount.Country
import com.mibenia.common.model.acount.SalarySource
import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@KeepMembers
data class ZolosBehindVerifyRequest(
    val firstName: String,
    val middleName: String,
    val lastName: String,
    val birthday: String,
    val income: SalarySource,
    val transactionId: String,
    val identityType: String,
    val gender: Int,
    val nationality: Country,
    val work: String,
    val birthplace: String,
    val currAddress: String,
    val permanentAddress: String,
)

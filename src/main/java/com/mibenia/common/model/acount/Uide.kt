package com.mibenia.common.model.acount

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.JsonClass

/**
 * The user details sent to update the profile. Every field defaults to null, so an update names
 * only the fields it changes.
 */
@JsonClass(generateAdapter = true)
@KeepMembers
data class Uide(
    val address: String? = null,
    val birthday: String? = null,
    val gender: Int? = null,
    val city: String? = null,
    val nationality: String? = null,
    val natureOfWork: String? = null,
    val permanentAddress: String? = null,
    val permanentCity: String? = null,
    val permanentProvince: String? = null,
    val permanentZipCode: String? = null,
    val placeOfBirth: String? = null,
    val province: String? = null,
    val salarySource: SalarySource? = null,
    val zipCode: String? = null,
)

/*
 * Holds one deposit configuration decoded from JSON, with every field nullable and defaulting to
 * null, so keys missing from the payload decode as null instead of failing.
 */
package com.mibenia.common.model

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter matches JSON keys to constructor parameter names, fields typed Any?
 * receive whatever structure the JSON holds (map, list, string, number), and null entries inside
 * banks are kept.
 */
@JsonClass(generateAdapter = true)
@KeepMembers
data class DepositConfigsResponse(
    val banks: List<Bank?>? = null,
    val currency: String? = null,
    val exchangeList: Any? = null,
    val exchangeRate: Double? = null,
    val frontDeskRemark: Any? = null,
    val id: Int? = null,
    val isAccount: Int? = null,
    val isEmail: Int? = null,
    val maxMoney: Double? = null,
    val minMoney: Double? = null,
    val onlineType: Int? = null,
    val onlineTypeId: Int? = null,
    val open: Int? = null,
    val pageDesc: Any? = null,
    val para1: String? = null,
    val payUrl: Any? = null,
    val payee: String? = null,
    val payeeName: String? = null,
    val pcMobile: Int? = null,
    val prodName: Any? = null,
    val qrCode: Any? = null,
    val rebateFee: Double? = null,
    val rebateFeeNew: Double? = null,
    val rechName: String? = null,
    val rechType: String? = null,
    val remark: String? = null,
    val remark2: String? = null,
    val sort: Int? = null
)

package com.mibenia.common.model

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.JsonClass

/**
 * One recharge channel of the recharge config. Every field is nullable, so absent keys decode as
 * null; the fields the backend sends in varying shapes are kept as Any?.
 */
@JsonClass(generateAdapter = true)
@KeepMembers
data class RechCfg(
    val banks: List<BankX>?,
    val currency: String?,
    val exchangeList: Any?,
    val exchangeRate: Double?,
    val frontDeskRemark: Any?,
    val id: Int?,
    val isAccount: Int?,
    val isEmail: Int?,
    val maxMoney: Double?,
    val minMoney: Double?,
    val onlineType: Int?,
    val onlineTypeId: Int?,
    val open: Int?,
    val pageDesc: Any?,
    val para1: String?,
    val payUrl: Any?,
    val payee: String?,
    val payeeName: String?,
    val pcMobile: Int?,
    val prodName: Any?,
    val qrCode: Any?,
    val rebateFee: Double?,
    val rebateFeeNew: Double?,
    val rechName: String?,
    val rechType: String?,
    val remark: String?,
    val remark2: String?,
    val sort: Int?,
)

/*
 * Describes a bank card to add and is serialized by a Moshi-generated adapter; fullName defaults
 * to null and updatePayPw to 3 when the key is omitted.
 */
package com.mibenia.common.model

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@KeepMembers
data class UseBankAddRequest(
    val bankName: String,// 银行名称
    val cardNo: String,// 卡号
    val fullName: String? = null,// 全名
    val updatePayPw: Int? = 3,
    val uwType: String,// 银行类型
    val securityCode: String,// 安全码
)

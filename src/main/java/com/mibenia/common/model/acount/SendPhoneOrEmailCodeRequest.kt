/*
 * Moshi request body of nullable strings plus a required resetPhase flag; as a data class it gets
 * value equality and copy.
 */
package com.mibenia.common.model.acount

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.JsonClass

@KeepMembers
@JsonClass(generateAdapter = true)
data class SendPhoneOrEmailCodeRequest(
    //验证码
    val code: String?,

    //验证码标识符
    val codeIdentity: String?,

    //是否重置
    val resetPhase: Boolean,

    //票据
    val ticket: String?,

    //随机生成的字符串
    val randstr: String?,

    //验证方式
    val verificationMethod: String?,

    //手机号或者邮箱
    val verificationMethodValue: String?,

    )

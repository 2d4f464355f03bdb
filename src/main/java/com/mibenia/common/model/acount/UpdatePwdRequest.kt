package com.mibenia.common.model.acount

import androidx.compose.runtime.internal.StabilityInferred
import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.JsonClass

/**
 * 修改密码请求
 */
@StabilityInferred(parameters = 1)
@KeepMembers
@JsonClass(generateAdapter = true)
class UpdatePwdRequest(
    val userId:Long?,
    val platformId:Long?,
    val oldPassword:String,
    val newPassword:String
)

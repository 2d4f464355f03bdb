/*
 * Moshi model with three nullable strings and a Boolean that its adapter requires in the JSON.
 */
package com.mibenia.common.model.acount

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.JsonClass

@KeepMembers
@JsonClass(generateAdapter = true)
class SendCodeResponse(

    //用户名
    val userName: String?,

    //消息
    val msg:String?,

    //VIP类型
    val vipType: String?,

    val firstPhoneGiveMoney: Boolean,

    )

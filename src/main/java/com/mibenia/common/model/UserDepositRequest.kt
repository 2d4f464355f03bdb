package com.mibenia.common.model

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.JsonClass

/**
 * 用户充值请求参数
 */
@JsonClass(generateAdapter = true)
@KeepMembers
data class UserDepositRequest(
    /**
     * 通道id
     */
    val channelId: Int? = null,
    /**
     * 充值时间 格式：毫秒级时间戳
     */
    val endTime: Long,
    /**
     *充值时间 格式：毫秒级时间戳
     */
    val startTime: Long,
    /**
     *订单状态 默认0
     */
    val status: Int? = 0,
    /**
     * 当前页
     */
    val page: Int? = 1,
    /**
     * 每页长度
     */
    val pageSize: Int? = 10
)

package com.mibenia.common.model

import androidx.compose.runtime.internal.StabilityInferred
import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.JsonClass

/**
 * 第三方游戏项
 */
@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
@KeepMembers
data class ThirdGameItem(
    val id: Int?,
    val gameCategory: String?,  // 游戏分类
    val firmType: String?,      // 厂商类型
    val firmCode: String?,      // 厂商代码
    val gameCode: String?,      // 游戏代码
    val gameType: String?,      // 游戏类型
    val chineseName: String?,   // 中文名称
    val englishName: String?,   // 英文名称
    val imageName: String?,     // 图片名称
    val isH5: Int?,             // 是否H5
    val isFlash: Int?,          // 是否Flash
    val h5ImageName: String?,   // H5图片名称
    val sort: Int?              // 排序
)

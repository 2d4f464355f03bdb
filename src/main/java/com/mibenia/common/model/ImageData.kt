package com.mibenia.common.model

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.JsonClass

/**
 * A banner or picture entry of the config's imageList. isHidden is required; every other field may
 * be null or absent.
 */
@JsonClass(generateAdapter = true)
@KeepMembers
data class ImageData(
    val id: Int?,
    val imageLink: String?,
    val appUrl: String?,
    val imageName1: String?,
    val imageName2: String?,
    val imageName3: String?,
    val imageName4: String?,
    val imageSort: Int?,
    val imageText1: String?,
    val imageText2: String?,
    val imageText3: String?,
    val imageType: Int?,
    val imgUrl: String?,
    val viewType: Int?,
    val lang: String?,
    val startType: Int?,
    val createdAt: Long?,
    val isHidden: Boolean,
    val frontPageShow: Int?,
    val activityId: String?,
    val activityType: Int?,
    val reward: Int?,
)

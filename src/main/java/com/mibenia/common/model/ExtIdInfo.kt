package com.mibenia.common.model

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

/**
 * The ID document part of a scan result. Every property is nullable, so missing keys yield null.
 */
@JsonClass(generateAdapter = true)
@KeepMembers
@Serializable
data class ExtIdInfo(
    val backPageImg: String?,
    val docEdition: Int?,
    val docErrorDetails: String?,
    val ekycResultDoc: String?,
    val frontPageImg: String?,
    val ocrResult: OcrResult?,
)
